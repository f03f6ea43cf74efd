/*
 * Base of the audio processors: keeps the pending and current input formats, the output buffer
 * and the end-of-stream mark, and leaves the processing to subclasses.
 */
package com.weldera.mobile.ads.impl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseAudioProcessor implements AudioProcessor {

	private static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

	protected AudioFormat inputFormat = AudioFormat.NOT_SET;
	private AudioFormat pendingInputFormat = AudioFormat.NOT_SET;
	private ByteBuffer buffer = EMPTY_BUFFER;
	private ByteBuffer outputBuffer = EMPTY_BUFFER;
	private boolean inputEnded;

	@Override
	public final AudioFormat configure(AudioFormat inputAudioFormat) throws UnhandledFormatException {
		pendingInputFormat = inputAudioFormat;
		return onConfigure(inputAudioFormat);
	}

	@Override
	public final void queueEndOfStream() {
		inputEnded = true;
		onQueueEndOfStream();
	}

	@Override
	public ByteBuffer getOutput() {
		ByteBuffer output = outputBuffer;
		outputBuffer = EMPTY_BUFFER;
		return output;
	}

	@Override
	public boolean isEnded() {
		return inputEnded && outputBuffer == EMPTY_BUFFER;
	}

	@Override
	public final void flush() {
		inputFormat = pendingInputFormat;
		outputBuffer = EMPTY_BUFFER;
		inputEnded = false;
		onFlush();
	}

	@Override
	public final void reset() {
		flush();
		inputFormat = AudioFormat.NOT_SET;
		pendingInputFormat = AudioFormat.NOT_SET;
		onReset();
	}

	/**
	 * Makes a cleared buffer of at least size bytes, in native order, the output, and returns it. The
	 * buffer is reused while it is large enough, so the output must be taken before more is queued.
	 */
	protected final ByteBuffer replaceOutputBuffer(int size) {
		if (buffer.capacity() < size) {
			buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
		} else {
			buffer.clear();
		}
		outputBuffer = buffer;
		return buffer;
	}

	/** Answers configure: the output format, or NOT_SET when the processor changes nothing. */
	protected abstract AudioFormat onConfigure(AudioFormat inputAudioFormat) throws UnhandledFormatException;

	protected void onFlush() {
	}

	protected void onQueueEndOfStream() {
	}

	protected void onReset() {
	}
}
