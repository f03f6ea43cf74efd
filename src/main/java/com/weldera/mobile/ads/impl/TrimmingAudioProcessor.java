/*
 * Drops a configured number of frames from the start and end of a stream of audio bytes and counts
 * every dropped frame. setTrimFrameCount stores the counts, onConfigure accepts the format and
 * marks a setup as pending, and the next onFlush sizes the trim state from the stored counts. New
 * counts therefore take effect only after a configure followed by a flush. queueInput skips the
 * start bytes, then always holds back the newest trailingBuffer.length bytes, since any of them
 * may turn out to be the end of the stream. At end of stream those held bytes are either discarded
 * as trimmed or released through getOutput.
 */
package com.weldera.mobile.ads.impl;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/** An audio processor that trims a set number of frames from the start and end of the audio. */
/* package */ final class TrimmingAudioProcessor extends BaseAudioProcessor {

  /** Creates a new trimming audio processor. */
  public TrimmingAudioProcessor() {
    trailingBuffer = AudioUtils.EMPTY_BYTES;
  }

  /**
   * Configures the processor to trim the specified number of frames from the start and end of
   * the audio queued after the next flush.
   *
   * <p>Note that this processor should be flushed after calling this method in order for the new
   * configuration to take effect.
   *
   * @param trimStartFrames The number of audio frames to trim from the start.
   * @param trimEndFrames The number of audio frames to trim from the end.
   */
  public void setTrimFrameCount(int trimStartFrames, int trimEndFrames) {
    this.trimStartFrames = trimStartFrames;
    this.trimEndFrames = trimEndFrames;
  }

  @Override
  public AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat inputAudioFormat)
      throws AudioProcessor.UnhandledFormatException {
    // Any encoding other than 16-bit PCM is rejected, and with both counts zero NOT_SET is returned
    // instead of the input format.
    if (inputAudioFormat.encoding != android.media.AudioFormat.ENCODING_PCM_16BIT) {
      throw new AudioProcessor.UnhandledFormatException(inputAudioFormat);
    }
    reconfigurationPending = true;
    return (trimStartFrames != 0 || trimEndFrames != 0) ? inputAudioFormat : AudioProcessor.AudioFormat.NOT_SET;
  }

  @Override
  public ByteBuffer getOutput() {
    // Held-back bytes left over after the base class reports ended are copied into one final
    // output buffer, and the count is zeroed so they go out only once.
    if (super.isEnded() && trailingByteCount > 0) {
      ((Buffer) replaceOutputBuffer(trailingByteCount)
          .put(trailingBuffer, 0, trailingByteCount))
          .flip();
      trailingByteCount = 0;
    }
    return super.getOutput();
  }

  @Override
  protected void onFlush() {
    // The start trim is held in bytes: 5 start frames of 4 bytes each give 20. The trailing buffer
    // likewise holds trimEndFrames times bytesPerFrame bytes. Without a configure since the last
    // flush, the old sizes are kept.
    if (reconfigurationPending) {
      reconfigurationPending = false;
      trailingBuffer = new byte[trimEndFrames * inputFormat.bytesPerFrame];
      pendingTrimStartBytes = trimStartFrames * inputFormat.bytesPerFrame;
    }
    trailingByteCount = 0;
  }

  @Override
  protected void onQueueEndOfStream() {
    // While a setup is still pending, the held bytes are counted as trimmed frames and dropped;
    // otherwise they stay for getOutput to emit.
    if (reconfigurationPending) {
      if (trailingByteCount > 0) {
        trimmedFrameCount += trailingByteCount / inputFormat.bytesPerFrame;
      }
      trailingByteCount = 0;
    }
  }

  @Override
  protected void onReset() {
    trailingBuffer = AudioUtils.EMPTY_BYTES;
  }

  /** Returns the total number of frames trimmed since the last call to {@link #resetTrimmedFrameCount()}. */
  public long getTrimmedFrameCount() {
    return trimmedFrameCount;
  }

  /** Resets the counter returned by {@link #getTrimmedFrameCount()}. */
  public void resetTrimmedFrameCount() {
    trimmedFrameCount = 0;
  }

  @Override
  public boolean isEnded() {
    // Reporting not-ended while held bytes remain keeps callers pulling output until getOutput has
    // released them.
    return super.isEnded() && trailingByteCount == 0;
  }

  @Override
  public void queueInput(ByteBuffer inputBuffer) {
    int position = inputBuffer.position();
    int limit = inputBuffer.limit();
    int remaining = limit - position;
    if (remaining == 0) {
      return;
    }

    // Trim audio data from the start if needed, and update the count of trimmed frames.
    int trimBytes = Math.min(remaining, pendingTrimStartBytes);
    trimmedFrameCount += trimBytes / inputFormat.bytesPerFrame;
    pendingTrimStartBytes -= trimBytes;

    // Skip the trimmed data in the input buffer.
    ((Buffer) inputBuffer).position(position + trimBytes);

    // If data is still being trimmed from the start, there's nothing to do yet.
    if (pendingTrimStartBytes > 0) {
      return;
    }

    // The output holds the buffered trailing bytes plus the new input, minus the bytes that must
    // be held back in case they belong to the end of the stream.
    remaining -= trimBytes;
    // Subtracting the full trailing buffer length keeps exactly that many of the newest bytes
    // back. For example, a full 40-byte buffer plus 100 new bytes gives 100 output bytes, made of
    // the 40 held bytes and then 60 input bytes, and the last 40 input bytes become the new held
    // bytes.
    int bufferSize = trailingByteCount + remaining - trailingBuffer.length;
    ByteBuffer output = replaceOutputBuffer(bufferSize);

    // Output from any previously buffered trailing bytes.
    int trailingBytesToOutput = Math.max(0, Math.min(bufferSize, trailingByteCount));
    output.put(trailingBuffer, 0, trailingBytesToOutput);

    // Output from the input buffer, adjusting and restoring the input buffer's limit to ensure
    // only the correct number of bytes are read.
    int inputBytesToOutput = Math.max(0, Math.min(bufferSize - trailingBytesToOutput, remaining));
    ((Buffer) inputBuffer).limit(inputBuffer.position() + inputBytesToOutput);
    output.put(inputBuffer);
    ((Buffer) inputBuffer).limit(limit);

    // Store any remaining input in the trailing buffer. It will be output on a subsequent call
    // to this method and/or after the end of stream.
    remaining -= inputBytesToOutput;
    trailingByteCount -= trailingBytesToOutput;
    // Undelivered held bytes are shifted to the front before the new bytes are appended behind
    // them, which keeps them in order.
    System.arraycopy(trailingBuffer, trailingBytesToOutput, trailingBuffer, 0, trailingByteCount);
    inputBuffer.get(trailingBuffer, trailingByteCount, remaining);
    trailingByteCount += remaining;

    ((Buffer) output).flip();
  }

  private int pendingTrimStartBytes;
  private int trimEndFrames;
  private int trimStartFrames;

  private boolean reconfigurationPending;

  private int trailingByteCount;
  private byte[] trailingBuffer;
  private long trimmedFrameCount;

}
