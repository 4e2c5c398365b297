/*
 * Runs StartTest's phase-order check on the server side with the Server proxy.
 */
package com.vallenex.dungeonsmod;

class ServerStartTest extends StartTest {
	@Override
	String side() {
		return "server";
	}

	@Override
	String proxyName() {
		return "Server";
	}
}
