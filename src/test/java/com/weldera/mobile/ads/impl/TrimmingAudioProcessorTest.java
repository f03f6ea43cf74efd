/*
 * Tests TrimmingAudioProcessor driven as an audio pipeline drives it.
 */
package com.weldera.mobile.ads.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import org.junit.Test;

public class TrimmingAudioProcessorTest {

	/** Mono 16-bit PCM: two bytes a frame. */
	private static final AudioProcessor.AudioFormat PCM = new AudioProcessor.AudioFormat(44100, 1, 2);

	private final TrimmingAudioProcessor processor = new TrimmingAudioProcessor();
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();

	/**
	 * Output is taken right after each input, because the processor may reuse its output buffer
	 * once more input is queued.
	 */
	private void queue(int from, int to) {
		processor.queueInput(ByteBuffer.wrap(range(from, to)));
		take();
	}

	private void take() {
		ByteBuffer buffer = processor.getOutput();
		byte[] bytes = new byte[buffer.remaining()];
		buffer.get(bytes);
		output.write(bytes, 0, bytes.length);
	}

	private static byte[] range(int from, int to) {
		byte[] bytes = new byte[to - from];
		for (int i = from; i < to; i++) {
			bytes[i - from] = (byte) i;
		}
		return bytes;
	}

	@Test
	public void trimsStartAndEndFrames() throws Exception {
		// Two start frames and three end frames are four and six bytes here.
		processor.setTrimFrameCount(2, 3);
		// AudioFormat has no equals, so assertEquals passes only when configure hands back the
		// very object it was given.
		assertEquals(PCM, processor.configure(PCM));
		// configure only records a pending format; flush makes it the current one, so it must come
		// before any input.
		processor.flush();
		queue(0, 7);
		queue(7, 20);
		// The next stream is configured before this one ends, so the held end frames are trimmed.
		processor.configure(PCM);
		processor.queueEndOfStream();
		take();

		// Bytes 0 to 19 go in: the first 4 are trimmed, and the last 6, held back as end frames,
		// are dropped because another stream follows, leaving 4 to 13 and 2 + 3 = 5 trimmed
		// frames.
		assertArrayEquals(range(4, 14), output.toByteArray());
		assertEquals(5, processor.getTrimmedFrameCount());
		assertTrue(processor.isEnded());
	}

	@Test
	public void heldBytesComeOutWhenNoStreamFollows() throws Exception {
		processor.setTrimFrameCount(1, 2);
		processor.configure(PCM);
		processor.flush();
		queue(0, 6);
		queue(6, 12);
		processor.queueEndOfStream();
		// The processor is not ended while the held bytes still wait in its output.
		assertFalse(processor.isEnded());
		take();

		assertTrue(processor.isEnded());
		// Only bytes 0 and 1 are trimmed; the four held end bytes, 8 to 11, come out because no
		// stream follows, so one frame is counted as trimmed.
		assertArrayEquals(range(2, 12), output.toByteArray());
		assertEquals(1, processor.getTrimmedFrameCount());
	}

	@Test
	public void rejectsEncodingsOtherThan16BitPcm() {
		// Any encoding other than 16-bit PCM must be refused when configure is called.
		assertThrows(AudioProcessor.UnhandledFormatException.class,
				() -> processor.configure(new AudioProcessor.AudioFormat(44100, 1, 4)));
	}
}
