/*
 * Reads a whole text file into a String and writes a String over a file's contents. readText
 * returns null when the path is empty, the file is missing or reading fails, and it decodes with
 * the platform default charset. writeText returns false on null arguments, when
 * FileHelper.ensureFile fails or when the write throws.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public final class TextFileUtils {
  /**
   * 读取文本文件内容
   *
   * @param strFilePath 文件路径
   * @return 文件内容
   */
  public static String readText(String strFilePath) {
    // 未指定字符编码，使用默认编码
    final String encode = null;
    byte[] bytes = null;
    BufferedInputStream bis = null;
    try {
      File file = FileHelper.isEmpty(strFilePath) ? null : new File(strFilePath);
      if (FileHelper.exists(file)) {
        // Read the entire contents of a file
        bis = new BufferedInputStream(new FileInputStream(file),
            524288);
        // Reads in 512 KiB chunks into an in-memory buffer, so the whole file has to fit in
        // memory.
        ByteArrayOutputStream baos = null;
        try {
          baos = new ByteArrayOutputStream();
          byte[] buffer = new byte[524288];
          int count;
          while ((count = bis.read(buffer, 0,
              524288)) != -1) {
            baos.write(buffer, 0, count);
          }
          // Assigned only after the loop completes; an IOException during the read leaves bytes
          // null, and the method then returns null.
          bytes = baos.toByteArray();
        } catch (IOException e) {
          e.printStackTrace();
        } finally {
          // The input stream is closed here, in the inner finally, so it is released whether or
          // not reading succeeded.
          if (bis != null) {
            try {
              bis.close();
            } catch (IOException e) {
              e.printStackTrace();
            }
          }
          if (baos != null) {
            try {
              baos.close();
            } catch (IOException e) {
              e.printStackTrace();
            }
          }
        }
      }
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    }
    if (bytes == null) {
      return null;
    }
    if (FileHelper.isEmpty(encode)) {
      // Decodes with the platform default charset.
      return new String(bytes);
    }
    try {
      return new String(bytes, encode);
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    return "";
  }

  /**
   * 在文件中写入文本（原有内容将被删除）
   *
   * @param file 目标文件
   * @param strContent 文本内容
   * @return true：写入成功 false：写入失败
   */
  public static boolean writeText(File file, String strContent) {
    if (file == null || strContent == null) {
      return false;
    }
    if (FileHelper.ensureFile(file)) {
      BufferedWriter bw = null;
      try {
        // append=false truncates the file before writing, so earlier contents are lost even if the
        // write then fails.
        bw = new BufferedWriter(new FileWriter(file, false));
        bw.write(strContent);
      } catch (IOException ex) {
        ex.printStackTrace();
        return false;
      } finally {
        if (bw != null) {
          try {
            // Closing also flushes the buffer; a failure here is only printed, and the method
            // still returns true.
            bw.close();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }
      return true;
    } else {
      new StringBuilder().append("create file <").append(file).append("> failed.");
      return false;
    }
  }
}
