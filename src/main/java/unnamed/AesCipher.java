/*
 * Decrypts Base64 text payloads with AES in CBC mode, using a key that the constructor derives
 * once from a password. decrypt Base64-decodes its input and passes the bytes to decryptBytes.
 * decryptBytes splits those bytes into a length-prefixed IV and the ciphertext, then runs the
 * cipher. Both decryption methods log any failure and return null rather than throw. The class
 * also holds the hex digit table that AnalyticsReporter.md5Hex uses to format digests.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

@SuppressWarnings("WeakerAccess")
public final class AesCipher {
    private static final String TAG = "InstallTracker";
    /**
     * Set only by the constructor. It stays null if key derivation throws, and then every later
     * decryption fails at cipher init and returns null.
     */
    public SecretKeySpec key;

    public AesCipher(final String password) {
        try {
            // The salt is fixed, so a given password always yields the same key. PBKDF2-HMAC-SHA1
            // runs 1000 iterations and takes 256 bits, which gives an AES-256 key.
            byte[] salt = android.util.Base64.decode("ISZhbiCqZWImZWFlfw==", android.util.Base64.NO_WRAP);

            // generate secret with 256 bit
            SecretKeySpec keyFactory = new SecretKeySpec(
                    SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").
                            generateSecret(
                                    new PBEKeySpec(
                                            password.toCharArray(), salt,
                                            1000,
                                            256
                                    )
                            )
                            .getEncoded(),
                    "AES"
            );

            this.key = keyFactory;

        } catch (Exception err) {
            err.printStackTrace();
        }
    }
    /**
     * Returns null for malformed Base64. It also returns null when decryptBytes returns null,
     * because building a String from a null array throws and lands in this method's catch. The
     * text is built with the platform default charset.
     */
    public final String decrypt(String payloadData) {
        try {
            // Decode base64 to byte array
            byte[] payloadDataBytes = android.util.Base64.decode(payloadData, android.util.Base64.NO_WRAP);

            // Decrypt data
            byte[] decryptedData = this.decryptBytes(payloadDataBytes);

            // Return string
            return new String(decryptedData);

        } catch (Exception err){
            android.util.Log.d("InstallTracker","Error while decrypting: " + err.toString());
        }
        return null;
    }
    public final byte[] decryptBytes(byte[] payloadDataBytes) {
        try {
            // Get byte buffer
            ByteBuffer byteBuffer = ByteBuffer.wrap(payloadDataBytes);
            // The 4-byte IV length prefix is read little-endian, so a 16-byte IV is announced by
            // the bytes 10 00 00 00.
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

            // Extract IV.
            int ivLength = byteBuffer.getInt();

            // A negative length or one past the buffer's end throws here or in get, and the catch
            // below handles it. A very large length can raise OutOfMemoryError, which is why that
            // error is caught too.
            byte[] iv = new byte[ivLength];
            byteBuffer.get(iv);

            // Extract encrypted part.
            byte[] encryptedDataBytes = new byte[payloadDataBytes.length - 4 - ivLength];
            // Everything after the prefix and the IV is ciphertext. For example, a 52-byte payload
            // with a 16-byte IV leaves 52 - 4 - 16 = 32 bytes to decrypt.
            byteBuffer.get(encryptedDataBytes);

            // Prepare IV for decryption
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);

            // Get Cipher Instance
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            // Init decryption
            cipher.init(Cipher.DECRYPT_MODE, key, ivParameterSpec);

            // Decrypt data
            return cipher.doFinal(encryptedDataBytes);

        } catch (Exception | OutOfMemoryError err){
            android.util.Log.d(TAG,"Error while decrypting: " + err.toString());
        }

        return null;
    }



    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
}
