/*
 * A step that audio bytes pass through: configured with an input format, fed buffers, then ended
 * and drained of its output.
 */
package com.weldera.mobile.ads.impl;

import java.nio.ByteBuffer;

public interface AudioProcessor {

	/** Takes the input format; the answer is the output format, or NOT_SET when nothing changes. */
	AudioFormat configure(AudioFormat inputAudioFormat) throws UnhandledFormatException;

	void queueInput(ByteBuffer inputBuffer);

	void queueEndOfStream();

	/** Hands over the output so far; the next call gives only what came after. */
	ByteBuffer getOutput();

	boolean isEnded();

	/** Applies the pending format and drops all output and state of the stream. */
	void flush();

	void reset();

	/** A PCM audio format. */
	final class AudioFormat {

		public static final AudioFormat NOT_SET = new AudioFormat(-1, -1, -1);

		public final int sampleRate;
		public final int channelCount;
		public final int encoding;
		/** Bytes in one frame, or -1 when the encoding is not 16-bit PCM. */
		public final int bytesPerFrame;

		public AudioFormat(int sampleRate, int channelCount, int encoding) {
			this.sampleRate = sampleRate;
			this.channelCount = channelCount;
			this.encoding = encoding;
			this.bytesPerFrame =
					encoding == android.media.AudioFormat.ENCODING_PCM_16BIT ? 2 * channelCount : -1;
		}

		@Override
		public String toString() {
			return "AudioFormat[sampleRate=" + sampleRate + ", channelCount=" + channelCount
					+ ", encoding=" + encoding + ']';
		}
	}

	/** Thrown when a processor can't take a format. */
	final class UnhandledFormatException extends Exception {

		public UnhandledFormatException(AudioFormat inputAudioFormat) {
			super("Unhandled format: " + inputAudioFormat);
		}
	}
}
