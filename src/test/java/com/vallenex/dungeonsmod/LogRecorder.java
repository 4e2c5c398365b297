/*
 * Log4j appender that collects the formatted text of each event once attach has started it and
 * added it to the root logger of the current logger context.
 */
package com.vallenex.dungeonsmod;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;

/** Keeps every message logged from the moment it is attached. */
public class LogRecorder extends AbstractAppender {
	public final List<String> messages = new ArrayList<>();

	private LogRecorder() {
		super("recorder", null, null, true, Property.EMPTY_ARRAY);
	}

	public static LogRecorder attach() {
		LogRecorder recorder = new LogRecorder();
		recorder.start();
		LoggerContext context = (LoggerContext) LogManager.getContext(false);
		context.getConfiguration().getRootLogger().addAppender(recorder, null, null);
		// updateLoggers makes the context's loggers pick up the added appender.
		context.updateLoggers();
		return recorder;
	}

	@Override
	public synchronized void append(LogEvent event) {
		// Synchronized so that events from several logging threads are added one at a time.
		messages.add(event.getMessage().getFormattedMessage());
	}
}
