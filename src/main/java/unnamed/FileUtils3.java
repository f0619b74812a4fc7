/*
 * Copies an InputStream into a file, creating missing parent directories, and moves files by
 * rename with a copy as fallback; failures come back as false rather than as exceptions.
 * renameOrCopy hands a freshly opened FileInputStream to copyStreamToFile, which closes both
 * streams in its finally block, so a caller never closes the stream it passes in.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils3 {
    public static boolean copyStreamToFile(InputStream inputStream, File outFile){
        if(inputStream == null || outFile == null){
            return false;
        }

        // result also holds the mkdirs outcome: if the parent folder cannot be created, no output
        // stream is opened and false is returned.
        boolean result=true;
        OutputStream outputStream=null;
        try{
            if(!outFile.getParentFile().exists()){
                result=outFile.getParentFile().mkdirs();
            }
            if(result){
                outputStream=new FileOutputStream(outFile);
                byte[] buffer=new byte[4096];
                int len;
                // read returns -1 at end of stream, which ends the loop; each chunk is at most
                // 4096 bytes.
                while((len=inputStream.read(buffer))>0){
                    outputStream.write(buffer, 0, len);
                }
            }
        }catch(Throwable t){
            // Any Throwable, errors included, is logged with the target path and turned into
            // false.
            Logger2.logWarning(String.format("Exception while copy from InputStream to File %s",outFile.getAbsolutePath()), t);
            result = false;
        }finally{
            closeInputStream(inputStream);
            closeOutputStream(outputStream);
        }
        return result;
    }
    public static boolean renameOrCopy(File srcFile, File dstFile) {
        if (srcFile == null || dstFile == null || !srcFile.exists()) {
            return false;
        }
        boolean result = true;
        // When renameTo fails the source is copied and left in place; an exception from opening
        // the source is caught and gives false.
        if(!srcFile.renameTo(dstFile)){
            try{
                result = copyStreamToFile(new FileInputStream(srcFile),dstFile);
            }catch(Exception e){
                result = false;
            }
        }
        return result;
    }

    public static void closeInputStream(InputStream inputStream){
        if(inputStream != null){
            try{
                inputStream.close();
            }catch(Exception e){}
        }
    }

    public static void closeOutputStream(OutputStream outputStream){
        if(outputStream != null){
            try{
                outputStream.close();
            }catch(Exception e){}
        }
    }
}
