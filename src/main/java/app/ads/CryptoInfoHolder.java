/*
 * Holds a MediaCodec.CryptoInfo with its byte-count arrays and key. On API 24 and later it also
 * keeps a wrapper around that same CryptoInfo; on older versions the wrapper is null.
 */
package app.ads;

import android.media.MediaCodec;

public final class CryptoInfoHolder {

    public final MediaCodec.CryptoInfo cryptoInfo;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;
    public byte[] key;

    public final CryptoInfoV24Wrapper cryptoInfoV24;

    public CryptoInfoHolder() {
      cryptoInfo = new MediaCodec.CryptoInfo();
      cryptoInfoV24 = Util.SDK_INT >= 24 ? new CryptoInfoV24Wrapper(cryptoInfo) : null;
    }
  }
