package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CodeUtils {
	/**
	 * Converts a multiline string to a javadoc comment format.
	 * 
	 * @param str The string to convert
	 * @param indent The whitespace indent of each line
	 * @return The converted comment
	 */
	public static String toJavadocComment(String str, String indent) {
		if (str == null || str.trim().startsWith("/**")) return str;
		return indent + "/**\n" +
			   indent + " * " + str.replace("\n", "\n" + indent + " * ") + "\n" +
			   indent + " */";
	}
	
	/**
	 * Copies data from an input stream to an output stream.
	 * 
	 * @param input The input stream to copy from
	 * @param output The output stream to copy to
	 * @return The number of bytes that were copied
	 * @throws IOException
	 */
	public static int copyStream(InputStream input, OutputStream output) throws IOException {
	    // Neither stream is closed here. The count is an int and wraps for inputs over
	    // Integer.MAX_VALUE bytes.
	    byte[] buffer = new byte[4096];
	    
	    int len, totalLength = 0;
	    while (( len = input.read(buffer)) != -1) {
	        output.write(buffer, 0, len);
	        totalLength += len;
	    }
	    
	    return totalLength;
	}
	
	/**
	 * Converts a camel case string to an upper case constant string
	 * such as HostFormatted -> HOST_FORMATTED
	 * 
	 * @param str The string to convert
	 * @return The converted string 
	 */
	public static String toUpperSnakeCase(String str) {
		StringBuilder sb = new StringBuilder(str);
		
		// An underscore goes only before an uppercase letter whose previous character is not
		// uppercase, so runs of capitals stay together. fooBar gives FOO_BAR and HTTPServer gives
		// HTTPSERVER.
		for (int i = 1; i < sb.length(); ++i) {
			boolean lastUpper = Character.isUpperCase(sb.charAt(i-1));
			if (Character.isUpperCase(sb.charAt(i)) && !lastUpper) {
				sb.insert(i, '_');
				// Steps past the inserted underscore so the same letter is not checked again.
				++i;
			}
		}
		
		return sb.toString().toUpperCase();
	}
	
	/**
	 * Gets the simple name of a class. (eg. java.lang.Object -> Object)
	 * 
	 * @param cname The class name
	 * @return The simple name
	 */
	public static String getSimpleName(String cname) {
		int i = cname.lastIndexOf('.');
		if (i != -1) cname = cname.substring(i + 1);
		return cname;
	}
	
	/**
	 * Gets the package name of a class. (eg. java.lang.Object -> java.lang)
	 * @param cname The class name
	 * @return The package name
	 */
	public static String getPackageName(String cname) {
		int i = cname.lastIndexOf('.');
		// Returns null, not "", for names without a dot.
		return (i != -1) ? cname.substring(0, i) : null;
	}
	
	public static byte[] readFileBytes(File file) throws IOException {
		FileInputStream fis = new FileInputStream(file);
		try {
			return readStreamBytes(fis);
		} finally {
			// Closed in finally, so the file handle is released even when reading throws.
			fis.close();
		}
	}
	
	public static byte[] readStreamBytes(InputStream is) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		CodeUtils.copyStream(is, baos);
		return baos.toByteArray();
	}
	
    public static byte[] readFileBytesByPath(String filepath) throws IOException {
        FileInputStream fis = new FileInputStream(filepath);
        try {
            return readStreamBytes(fis);
        } finally {
            fis.close();
        }
    }

    public static String capitalize(String s) {
        // An empty string throws, because charAt(0) has no character to read.
        return Character.toUpperCase(s.charAt(0)) + (s.length() > 1 ? s.substring(1) : "");
    }
}
