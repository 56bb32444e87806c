// Stand-in for the B4XEncryption library, written from the app's calls: password-based encryption
// with javax.crypto (PBKDF2 key, AES-GCM). The output is salt, nonce and ciphertext; a wrong
// password or changed data makes Decrypt throw.
package anywheresoftware.b4a.object;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class B4XEncryption {
    private static final int SALT = 16, NONCE = 12, ITERATIONS = 10000;

    private static SecretKeySpec key(String password, byte[] salt) throws GeneralSecurityException {
        PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, ITERATIONS, 128);
        byte[] k = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
        return new SecretKeySpec(k, "AES");
    }

    public byte[] Encrypt(byte[] data, String password) throws GeneralSecurityException {
        SecureRandom random = new SecureRandom();
        byte[] salt = new byte[SALT], nonce = new byte[NONCE];
        random.nextBytes(salt);
        random.nextBytes(nonce);
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        c.init(Cipher.ENCRYPT_MODE, key(password, salt), new GCMParameterSpec(128, nonce));
        byte[] encrypted = c.doFinal(data);
        return ByteBuffer.allocate(SALT + NONCE + encrypted.length).put(salt).put(nonce).put(encrypted).array();
    }

    public byte[] Decrypt(byte[] data, String password) throws GeneralSecurityException {
        if (data.length < SALT + NONCE)
            throw new GeneralSecurityException("Data too short.");
        byte[] salt = new byte[SALT], nonce = new byte[NONCE];
        ByteBuffer b = ByteBuffer.wrap(data);
        b.get(salt).get(nonce);
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        c.init(Cipher.DECRYPT_MODE, key(password, salt), new GCMParameterSpec(128, nonce));
        return c.doFinal(data, SALT + NONCE, data.length - SALT - NONCE);
    }
}
