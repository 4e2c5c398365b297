/*
 * Runs the inherited StartTest checks with side "client" and proxy name "Client".
 */
package com.vallenex.dungeonsmod;

class ClientStartTest extends StartTest {
	@Override
	String side() {
		return "client";
	}

	@Override
	String proxyName() {
		return "Client";
	}
}
