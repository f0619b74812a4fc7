/*
 * Encrypts a request string into one token. The request is joined to a hash tag and encrypted with
 * AES-CBC under a freshly built 16-character key. That key is wrapped with RSA under a public key
 * that is embedded as Base64 and decoded inline. The wrapped key is then rotated and encoded
 * again. The result is a random passToken, a hex length field, the re-encoded wrapped key and the
 * Base64 AES ciphertext, in that order. The static method encrypt does all the work and keeps no
 * state between calls.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts a request with a random AES key and wraps that key with RSA.
 */
public final class RequestEncryptor {

    public static String encrypt(String request)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, InvalidKeySpecException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        String appHash = StringHasher.hash("Uplive-Android");
        // The request and the hash of a fixed string are joined with "#@#" and encrypted together
        // as one plaintext.
        String packed = request + "#@#" + appHash;
        EnumSet<PasswordConfig.PasswordCharset> charsets = EnumSet.allOf(PasswordConfig.PasswordCharset.class);
        // Each PasswordCharset constant serves as a KeyPartProvider; a HashSet's iteration order
        // may differ from the enum order.
        HashSet<KeyPartProvider> providers = new HashSet<>(charsets);
        List<EncryptionPart> parts = new ArrayList<>(providers.size());
        int totalLength = 0;
        int minLengthSum = 0;
        // totalLength sizes the pool that holds every part's characters; minLengthSum adds up how
        // many characters the parts must contribute.
        for (KeyPartProvider provider : providers) {
            EncryptionPart part = new EncryptionPart(provider);
            parts.add(part);
            totalLength += part.chars.length;
            minLengthSum += part.minLength;
        }
        parts = Collections.unmodifiableList(parts);
        int minLength = 16;
        // The key length is fixed at 16, so this throws when the parts' required counts together
        // leave no room within 16 characters.
        if (minLength < minLengthSum) {
            throw new IllegalArgumentException(
                    "Combined minimum lengths " + minLengthSum + " are greater than the minLength of " + minLength);
        }
        char[] chars = new char[totalLength];
        int offset = 0;
        // Concatenates the part alphabets into one pool, which later fills the positions left over
        // after each part's required characters are placed.
        for (EncryptionPart set : parts) {
            char[] setChars = set.getChars();
            System.arraycopy(setChars, 0, chars, offset, setChars.length);
            offset += setChars.length;
        }
        Random random = new SecureRandom();
        int range = 1;
        // nextInt(1) can only return 0, so length is always 16.
        int length = minLength + random.nextInt(range);
        // The left-over length that will be filled by the universal set.
        int universalSetLength = length - minLengthSum;
        // indices holds positions 0 to length-1, and every mixKeyPart call below receives this
        // same list and the same random source.
        ArrayList<Integer> indices = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            indices.add(i);
        }
        char[] finalChars = new char[length];
        // Place the required chars of each part into the result.
        for (EncryptionPart set : parts) {
            KeyPartMixer.mixKeyPart(
                    finalChars,
                    /* sourceChars= */ set.getChars(),
                    /* countToTakeFromSource= */ set.length(),
                    indices,
                    random);
        }
        // Fill the rest with the universal set.
        KeyPartMixer.mixKeyPart(
                finalChars,
                /* sourceChars= */ chars,
                /* countToTakeFromSource= */ universalSetLength,
                indices,
                random);
        String keyPart = String.valueOf(finalChars);
        // AES Data by keyPart
        byte[] key = keyPart.getBytes(StandardCharsets.UTF_8);
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        byte[] byteKey128 = secretKeySpec.getEncoded();
        // getEncoded returns the same key bytes, so the rebuilt spec holds the same key as the
        // first one.
        secretKeySpec = new SecretKeySpec(byteKey128, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] ivKey = key;
        // For AES in CBC mode the IV must be 16 bytes; it is built from key, so init fails unless
        // key is exactly 16 bytes.
        IvParameterSpec ivParameterSpec = new IvParameterSpec(ivKey);
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
        byte[] aesData32 = cipher.doFinal(packed.getBytes());
        // This Base64 ciphertext is the last field of the returned string.
        String aesData64 = Base64Codec.encode(aesData32);
        // RSA public key, decoded from Base64
        String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCoZCea2Fb+KJzjuOh317oUmTaTZRgsjAtk8Wpp67VA/PJakVJW9XFF04Oi7wIeVL+uU2PugdV749vkBa01Dgvotu6NLVPNrKayKlJfpNZi7iDZdkRsXl+rP5XwbJX/bNZBQXDul2V739amBKZh8FZ92c3V+HK77TGBn8hFcQvE2wIDAQAB";
        byte[] publicKeyBytes = publicKey.getBytes();
        int inputLength = publicKeyBytes.length;
        // Base64 yields at most three bytes per four characters; for example, 8 characters allow
        // at most 6 bytes, and the buffer is trimmed afterwards if fewer were written.
        int maxOutputLength = inputLength * 3 / 4;
        byte[] decodedKey = new byte[maxOutputLength];
        int[] decodeTable = Base64Codec.Decoder.decodeTable;
        int end = inputLength;
        int position = 0;
        // state counts the digits gathered in the current group, 0 to 3; 4 means a -2 entry ended
        // a two-digit group and a second -2 is expected, and 5 means the group is closed and only
        // skippable entries may follow.
        int state = 0;
        int value = 0;
        int outputLength = 0;
        boolean decoded;
        // Table entries -1 are skipped, -2 closes the current group.
        while (true) {
            // Breaking out of invalid jumps to the failure path that sets decoded to false;
            // leaving finished jumps to the end-of-input checks.
            invalid:
            {
                finished:
                {
                    if (position < end) {
                        if (state == 0) {
                            // Fast path over whole groups of four characters.
                            while (true) {
                                int groupEnd = position + 4;
                                if (groupEnd <= end) {
                                    // Decodes four characters at once. Any negative table entry
                                    // stays negative after the left shift and makes the OR
                                    // negative, so value >= 0 only when all four are digits. For
                                    // example, digits 1, 2, 3 and 4 give 0x420C4, which is written
                                    // as the bytes 0x04, 0x20 and 0xC4.
                                    value = decodeTable[publicKeyBytes[position] & 0xff] << 18
                                            | decodeTable[publicKeyBytes[position + 1] & 0xff] << 12
                                            | decodeTable[publicKeyBytes[position + 2] & 0xff] << 6
                                            | decodeTable[publicKeyBytes[position + 3] & 0xff];
                                    if (value >= 0) {
                                        decodedKey[outputLength + 2] = (byte) value;
                                        decodedKey[outputLength + 1] = (byte) (value >> 8);
                                        decodedKey[outputLength] = (byte) (value >> 16);
                                        outputLength += 3;
                                        position = groupEnd;
                                        continue;
                                    }
                                }
                                // With fewer than four characters left, or a group that holds a
                                // special entry, control drops to the one-character path below; if
                                // nothing is left, the input ended exactly on a group boundary.
                                if (position >= end) {
                                    break finished;
                                }
                                break;
                            }
                        }
                        int next = position + 1;
                        int digit = decodeTable[publicKeyBytes[position] & 0xff];
                        if (state == 0) {
                            if (digit >= 0) {
                                state++;
                                position = next;
                                value = digit;
                                continue;
                            }
                            if (digit != -1) {
                                break invalid;
                            }
                        } else if (state == 1) {
                            if (digit < 0) {
                                if (digit != -1) {
                                    break invalid;
                                }
                            } else {
                                value = value << 6 | digit;
                                state++;
                            }
                        } else if (state == 2) {
                            if (digit < 0) {
                                if (digit == -2) {
                                    // Two digits hold 12 bits; the top 8 form one byte and the low
                                    // 4 are dropped.
                                    decodedKey[outputLength] = (byte) (value >> 4);
                                    position = next;
                                    outputLength++;
                                    state = 4;
                                    continue;
                                }
                                if (digit != -1) {
                                    break invalid;
                                }
                            } else {
                                value = value << 6 | digit;
                                state++;
                            }
                        } else if (state == 3) {
                            if (digit >= 0) {
                                value = value << 6 | digit;
                                decodedKey[outputLength + 2] = (byte) value;
                                decodedKey[outputLength + 1] = (byte) (value >> 8);
                                decodedKey[outputLength] = (byte) (value >> 16);
                                outputLength += 3;
                                position = next;
                                state = 0;
                                continue;
                            }
                            if (digit == -2) {
                                // Three digits hold 18 bits; shifting right by 2 drops the extra
                                // bits and leaves two bytes.
                                decodedKey[outputLength + 1] = (byte) (value >> 2);
                                decodedKey[outputLength] = (byte) (value >> 10);
                                outputLength += 2;
                                position = next;
                                state = 5;
                                continue;
                            }
                            if (digit != -1) {
                                break invalid;
                            }
                        } else if (state == 4) {
                            if (digit == -2) {
                                state++;
                            } else if (digit != -1) {
                                break invalid;
                            }
                        } else if (state == 5 && digit != -1) {
                            break invalid;
                        }
                        position = next;
                        continue;
                    }
                }
                // At end of input, states 2 and 3 flush a partial group as though it were closed,
                // and states 0 and 5 succeed; state 1 (one lone digit) and state 4 (only one of
                // two -2 entries) fall through to failure.
                if (state != 1) {
                    if (state == 2) {
                        decodedKey[outputLength] = (byte) (value >> 4);
                        outputLength++;
                        decoded = true;
                        break;
                    }
                    if (state == 3) {
                        decodedKey[outputLength] = (byte) (value >> 10);
                        decodedKey[outputLength + 1] = (byte) (value >> 2);
                        outputLength += 2;
                        decoded = true;
                        break;
                    }
                    if (state != 4) {
                        decoded = true;
                        break;
                    }
                }
            }
            // Reached by breaking out of invalid, or when input ends in state 1 or 4; the method
            // then throws below.
            decoded = false;
            outputLength = 0;
            break;
        }
        if (!decoded) {
            throw new IllegalArgumentException("bad base-64");
        }
        if (outputLength != maxOutputLength) {
            byte[] trimmed = new byte[outputLength];
            System.arraycopy(decodedKey, 0, trimmed, 0, outputLength);
            decodedKey = trimmed;
        }
        // generatePublic accepts these bytes only if they form an X.509 SubjectPublicKeyInfo
        // encoding.
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(decodedKey);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey pubKey = keyFactory.generatePublic(keySpec);
        // RSA keyPart
        cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, pubKey);
        // The raw AES key bytes are wrapped; with PKCS#1 v1.5 padding the output is as long as the
        // RSA modulus in bytes.
        byte[] encryptedKey256 = cipher.doFinal(key);
        String rsaKeyParts345 = Base64Codec.encode(encryptedKey256);
        // create passToken
        int len = (random.nextInt(28 - 1 + 1) + 1) * 2;
        String passToken = PassTokenGen.genPassToken(len);
        // 根据上面生成的随机token长度，来得到移位的距离
        int shift = len % 8;
        // For text longer than six bytes, rotation equals shift, and a shift of 0 leaves the text
        // unrotated.
        int rotation = shift % rsaKeyParts345.getBytes(StandardCharsets.UTF_8).length;
        if (!rsaKeyParts345.isEmpty() && rotation > 0) {
            byte[] input = rsaKeyParts345.getBytes(StandardCharsets.UTF_8);
            byte[] rotatedBytes = new byte[input.length];
            // Each byte moves rotation places toward the front and wraps around; for example, with
            // rotation 2 the text ABCDE becomes CDEAB.
            for (int i = 0; i < input.length; i++) {
                int newIndex = i - rotation;
                if (newIndex < 0) {
                    newIndex += input.length;
                }
                if (newIndex >= input.length) {
                    newIndex %= input.length;
                }
                rotatedBytes[newIndex] = input[i];
            }
            rsaKeyParts345 = new String(rotatedBytes);
        }
        // The rotated text is Base64-encoded again, so the wrapped key appears encoded twice in
        // the result.
        String rsaKeyParts345Base64 = Base64Codec.encode(rsaKeyParts345.getBytes(StandardCharsets.UTF_8));
        int key345Length = rsaKeyParts345Base64.length();
        // 移位值对8取余后加1
        int shiftindex = (shift % 8) + 1;
        key345Length = shiftindex * key345Length;
        String key345 = String.format("%03X", key345Length);
        return passToken + key345 + rsaKeyParts345Base64 + aesData64;
    }
}
