package app.ads;

import android.media.MediaCodecInfo;

public interface CodecLister {

  boolean isHardwareAccelerated();

  boolean isFormatSupported(String mimeType, MediaCodecInfo.CodecCapabilities capabilitiesForType);

  boolean isSecureSupported(String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilitiesForType);

  /** Returns the number of codecs. */
  int getCodecCount();

  /** Returns information about the codec at index {@code index}. */
  MediaCodecInfo getCodecInfo(int index);
}
