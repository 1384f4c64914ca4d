/*
 * Encrypts and decrypts byte arrays with AES in CBC mode with PKCS5 padding, using one lazily
 * created Cipher held in a static field and shared by every call. encrypt returns Base64 text of a
 * generated IV followed by the ciphertext, and decrypt expects exactly that layout. A Cipher keeps
 * state between init and doFinal, so cipherLock makes each init, doFinal and IV read one
 * uninterrupted step, while instanceLock guards only the creation in getCipher. Every caught
 * crypto failure is rethrown as CryptoException.
 */
package app.ads;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {
    public static Cipher cipher;
    public static final Object instanceLock = new Object();
    public static final Object cipherLock = new Object();

    /**
     * The key must be 16, 24 or 32 bytes for AES, or init throws InvalidKeyException, which is
     * wrapped here. Example: 5 bytes of data pad to one 16-byte block, which gives a 16-byte IV
     * plus 16 bytes of ciphertext, 32 bytes that encode to 44 Base64 characters.
     */
    public static String encrypt(byte[] key, byte[] data) throws CryptoException {
        int length = key.length;
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher;
        byte[] doFinal;
        byte[] iv;
        try {
            synchronized (cipherLock) {
                cipher = getCipher();
                // Mode 1 is Cipher.ENCRYPT_MODE. Because no IV is passed, CBC init makes the
                // cipher generate one, which getIV returns. The IV is read inside the lock so that
                // no other thread can re-init the shared cipher first.
                cipher.init(1, (Key) secretKeySpec, (SecureRandom) null);

                doFinal = getCipher().doFinal(data);

                iv = getCipher().getIV();
            }
            // Output is the IV followed by the ciphertext.
            ByteBuffer allocate = ByteBuffer.allocate(iv.length + doFinal.length);
            allocate.put(iv).put(doFinal);
            // flip resets the position to 0 so the whole IV-plus-ciphertext buffer can be copied
            // out.
            allocate.flip();
            byte[] output = new byte[allocate.remaining()];
            allocate.get(output);
            // Flag 2 is Base64.NO_WRAP, so the text has no line breaks.
            return Base64.encodeToString(output, 2);
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException(e);
        } catch (InvalidKeyException e) {
            throw new CryptoException(e);
        } catch (IllegalBlockSizeException e) {
            throw new CryptoException(e);
        } catch (NoSuchPaddingException e) {
            throw new CryptoException(e);
        } catch (BadPaddingException e) {
            throw new CryptoException(e);
        }
    }

    /**
     * Reverses encrypt with the same key: it splits the decoded bytes into a 16-byte IV and the
     * rest, then decrypts the rest. Input of 16 bytes or fewer throws a CryptoException with no
     * cause. For 32 decoded bytes, the IV is bytes 0 to 15 and the ciphertext is bytes 16 to 31.
     */
    public static byte[] decrypt(String encoded, byte[] key) throws CryptoException {
        int length = key.length;

        try {
            byte[] decoded = EncodingUtils.decodeBase64(encoded, false);
            int decodedLength = decoded.length;
            // The first 16 bytes hold the IV.
            if (decodedLength > 16) {
                ByteBuffer allocate = ByteBuffer.allocate(decodedLength);
                allocate.put(decoded);
                allocate.flip();
                byte[] iv = new byte[16];
                byte[] ciphertext = new byte[decodedLength - 16];
                allocate.get(iv);
                allocate.get(ciphertext);
                SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
                synchronized (cipherLock) {
                    // Mode 2 is Cipher.DECRYPT_MODE. A wrong key or altered data usually shows up
                    // from doFinal as BadPaddingException, which is wrapped.
                    getCipher().init(2, secretKeySpec, new IvParameterSpec(iv));

                    return getCipher().doFinal(ciphertext);
                }
            }
            throw new CryptoException();
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException(e);
        } catch (InvalidKeyException e) {
            throw new CryptoException(e);
        } catch (IllegalBlockSizeException e) {
            throw new CryptoException(e);
        } catch (NoSuchPaddingException e) {
            throw new CryptoException(e);
        } catch (BadPaddingException e) {
            throw new CryptoException(e);
        } catch (InvalidAlgorithmParameterException e) {
            throw new CryptoException(e);
        } catch (IllegalArgumentException e) {
            throw new CryptoException(e);
        }
    }

    /**
     * Creates the Cipher on first use and returns the same instance after that. Callers must still
     * hold cipherLock while they use it.
     */
    public static final Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        synchronized (instanceLock) {
            if (cipher == null) {
                cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            }
            return cipher;
        }
    }
}
