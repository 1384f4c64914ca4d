/*
 * Derives a streaming buffer size in the constructor from the platform minimum and bounds of 250
 * and 750 ms of audio, then build() creates an AudioTrack with that size through one of three
 * constructions chosen by SDK level. If construction throws, or the track is not initialized
 * afterwards, build() throws AudioTrackInitException; in the second case it releases the track
 * first. getAudioAttributes supplies the attributes for the API 21+ paths and keeps non-tunneling
 * attributes in the caller's cache, so repeated builds reuse one object.
 */
package app.ads;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

/** Builds {@link AudioTrack} instances. */
public final class AudioTrackBuilder {

  public final int channelCount;
  public final AudioProcessor[] processors;

  public final int bufferSize;
  public final AudioConfig sinkConfig;
  public final int frameSize;
  public final int sampleRate;
  public final int channelMask;

  public final int encoding;

  public AudioTrackBuilder(
      AudioConfig sinkConfig,
      int frameSize,
      int channelCount,
      int sampleRate,
      int channelMask,
      int encoding,
      AudioProcessor[] processors) {
    this.sinkConfig = sinkConfig;
    this.frameSize = frameSize;
    this.channelCount = channelCount;
    this.sampleRate = sampleRate;
    this.channelMask = channelMask;
    this.encoding = encoding;
    this.processors = processors;

    int minBufferSize =
        AudioTrack.getMinBufferSize(sampleRate, channelMask, encoding);
    // getMinBufferSize returns ERROR_BAD_VALUE when the rate, mask or encoding is not supported,
    // and this check rejects that case before the negative value enters the size calculation.
    Assertions.checkState(minBufferSize != AudioTrack.ERROR_BAD_VALUE);
    int multipliedBufferSize = minBufferSize * 4;
    // 250 ms and 750 ms of audio, converted to bytes.
    int minAppBufferSize = (int) (250000L * sampleRate / 1000000L) * frameSize;
    int maxAppBufferSize = (int) (750000L * sampleRate / 1000000L) * frameSize;
    // Example: at 48000 Hz with 4-byte frames the bounds are 12000 × 4 = 48000 and 36000 × 4 =
    // 144000 bytes, and a platform minimum of 15000 gives 60000, which lies between them. The
    // upper bound is the larger of the platform minimum and the 750 ms size.
    this.bufferSize =
        Util.constrainValue(
            multipliedBufferSize, minAppBufferSize, Math.max(minBufferSize, maxAppBufferSize));
  }

  public AudioTrack build(boolean tunneling, AudioAttributesCache audioAttributesCache, int sessionId)
      throws AudioTrackInitException {
    AudioTrack audioTrack;
    try {
      int sdkInt = Util.SDK_INT;
      // API 29 and later use AudioTrack.Builder and pass it through AudioTrackApi29.configure
      // before build.
      if (sdkInt >= 29) {
        AudioFormat audioFormat =
            new AudioFormat.Builder()
                .setSampleRate(sampleRate)
                .setChannelMask(channelMask)
                .setEncoding(encoding)
                .build();
        AudioAttributes audioAttributes = getAudioAttributes(audioAttributesCache, tunneling);
        audioTrack =
            AudioTrackApi29.configure(
                    new AudioTrack.Builder()
                        .setAudioAttributes(audioAttributes)
                        .setAudioFormat(audioFormat)
                        .setTransferMode(AudioTrack.MODE_STREAM)
                        .setBufferSizeInBytes(bufferSize)
                        .setSessionId(sessionId))
                .build();
      } else if (sdkInt >= 21) {
        audioTrack =
            new AudioTrack(
                getAudioAttributes(audioAttributesCache, tunneling),
                new AudioFormat.Builder()
                    .setSampleRate(sampleRate)
                    .setChannelMask(channelMask)
                    .setEncoding(encoding)
                    .build(),
                bufferSize,
                AudioTrack.MODE_STREAM,
                sessionId);
      } else {
        // Before API 21 the legacy stream-type constructors are used, and the session id is passed
        // only when it is not AUDIO_SESSION_ID_GENERATE.
        if (sessionId == AudioManager.AUDIO_SESSION_ID_GENERATE) {
          audioTrack =
              new AudioTrack(
                  AudioManager.STREAM_MUSIC,
                  sampleRate,
                  channelMask,
                  encoding,
                  bufferSize,
                  AudioTrack.MODE_STREAM);
        } else {
          audioTrack =
              new AudioTrack(
                  AudioManager.STREAM_MUSIC,
                  sampleRate,
                  channelMask,
                  encoding,
                  bufferSize,
                  AudioTrack.MODE_STREAM,
                  sessionId);
        }
      }
    } catch (UnsupportedOperationException | IllegalArgumentException e) {
      // Construction failures are reported with state 0 and the original exception as cause.
      throw new AudioTrackInitException(0, sampleRate, channelMask, bufferSize, sinkConfig, e);
    }
    // A track can be created without error yet not reach STATE_INITIALIZED, so the state is
    // checked before returning.
    int state = audioTrack.getState();
    if (state == AudioTrack.STATE_INITIALIZED) {
      return audioTrack;
    }

    // The uninitialized track is released to free its resources, and release errors are dropped so
    // that the exception reporting the state is the one thrown.
    try {
      audioTrack.release();
    } catch (Exception e) {
      // Release failures are ignored.
    }
    throw new AudioTrackInitException(state, sampleRate, channelMask, bufferSize, sinkConfig, null);
  }

  /**
   * Tunneling attributes are rebuilt on each call with the hardware A/V sync flag and are never
   * stored. Other attributes are built once per cache object, and later calls return the stored
   * instance.
   */
  public static AudioAttributes getAudioAttributes(
      AudioAttributesCache audioAttributesCache, boolean tunneling) {
    if (tunneling) {
      return new AudioAttributes.Builder()
          .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
          .setFlags(AudioAttributes.FLAG_HW_AV_SYNC)
          .setUsage(AudioAttributes.USAGE_MEDIA)
          .build();
    } else if (audioAttributesCache.audioAttributes == null) {
      AudioAttributes.Builder audioAttributesBuilder =
          new AudioAttributes.Builder()
              .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
              .setFlags(0)
              .setUsage(AudioAttributes.USAGE_MEDIA);
      if (Util.SDK_INT >= 29) {
        AudioAttributesApi29.configure(audioAttributesBuilder);
      }
      audioAttributesCache.audioAttributes = audioAttributesBuilder.build();
    }
    return audioAttributesCache.audioAttributes;
  }
}
