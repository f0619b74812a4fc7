/*
 * Turns a raw PCM recording into a WAV file by writing a 44-byte RIFF header in front of the
 * unchanged sample data. convert delegates to convertToWav, which measures the source, derives the
 * sizes and byte rate, calls writeWavHeader and then copies the source in buffer-sized chunks. The
 * header always describes mono 16-bit PCM at the sample rate in option. IOExceptions are
 * swallowed, and convert returns dest whether or not the file was written.
 */
package unnamed;

import com.ixdevex.utils.voice.RecorderAudioFormat;
import com.ixdevex.utils.voice.record.option.AudioRecordOption;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class WavConverter extends BaseVoiceRecorder {


    @Override
    public String getTempFileName() {
        return "maeTempWav.pcm";
    }

    @Override
    public String convert(String src, String dest) {
        // The returned path does not show whether the conversion succeeded.
        convertToWav(src, dest);
        return dest;
    }

    public WavConverter(RecorderAudioFormat format, AudioRecordOption option) {
        super(format, option);
    }

    /**
     * Multi-byte fields are little-endian, lowest byte first, and only the low 32 bits of each
     * long are kept. For example, a 44100 Hz rate (0xAC44) fills bytes 24 to 27 with 0x44, 0xAC,
     * 0, 0.
     */
    public final void writeWavHeader(FileOutputStream out, long totalAudioLen, long totalDataLen, long longSampleRate, int channels, long byteRate) throws IOException {
        byte[] header = new byte[44];
        header[0] = 'R'; // RIFF
        header[1] = 'I';
        header[2] = 'F';
        header[3] = 'F';

        // 文件大小
        header[4] = (byte) (totalDataLen & 0xff);
        header[5] = (byte) ((totalDataLen >> 8) & 0xff);
        header[6] = (byte) ((totalDataLen >> 16) & 0xff);
        header[7] = (byte) ((totalDataLen >> 24) & 0xff);

        header[8] = 'W'; // WAVE
        header[9] = 'A';
        header[10] = 'V';
        header[11] = 'E';
        header[12] = 'f'; // 'fmt '
        header[13] = 'm';
        header[14] = 't';
        header[15] = ' ';
        header[16] = 0x10; // 4 bytes: size of 'fmt ' chunk
        header[17] = 0;
        header[18] = 0;
        header[19] = 0;
        // Format code 1 means uncompressed PCM.
        header[20] = 1; // format = 1
        header[21] = 0;
        // The channel count fits in one byte, and byte 23 stays zero.
        header[22] = (byte) channels;
        header[23] = 0;

        // 采样频率
        header[24] = (byte) (longSampleRate & 0xff);
        header[25] = (byte) ((longSampleRate >> 8) & 0xff);
        header[26] = (byte) ((longSampleRate >> 16) & 0xff);
        header[27] = (byte) ((longSampleRate >> 24) & 0xff);

        // 每秒字节数
        header[28] = (byte) (byteRate & 0xff);
        header[29] = (byte) ((byteRate >> 8) & 0xff);
        header[30] = (byte) ((byteRate >> 16) & 0xff);
        header[31] = (byte) ((byteRate >> 24) & 0xff);

        // 2 equals one channel times 16 bits divided by 8. This value and the bit depth are fixed
        // whatever the channels argument is.
        header[32] = 2; // block align
        header[33] = 0;
        header[34] = 16; // bits per sample
        header[35] = 0;
        header[36] = 'd';
        header[37] = 'a';
        header[38] = 't';
        header[39] = 'a';

        // 数据大小
        header[40] = (byte) (totalAudioLen & 0xff);
        header[41] = (byte) ((totalAudioLen >> 8) & 0xff);
        header[42] = (byte) ((totalAudioLen >> 16) & 0xff);
        header[43] = (byte) ((totalAudioLen >> 24) & 0xff);

        out.write(header, 0, 44);
    }


    public final void convertToWav(String src, String dest) {
        FileInputStream in = null;
        FileOutputStream out = null;
        // 原始数据长度
        long totalAudioLen = 0L;
        //不包括header的总长度
        long totalDataLen = totalAudioLen + 36;

        long sampleRate = option.sampleRateInHz;
        int channel = 1;
        // Bits times rate times channels, divided by 8. For example, 16000 Hz mono gives 16 x
        // 16000 x 1 / 8 = 32000 bytes per second.
        long byteRate = 16 * option.sampleRateInHz * channel / 8;
        byte[] buffer = new byte[format.getBufferSize()];

        try {
            in = new FileInputStream(src);
            out = new FileOutputStream(dest);
            // The full source length is needed up front because the header, written first, must
            // already hold the sizes.
            totalAudioLen = in.getChannel().size();
            //不包括header的总长度
            totalDataLen = totalAudioLen + 36;
            // A 32000-byte source records 32000 as the data size and 32036 as the RIFF size: the
            // audio plus the 36 header bytes after the size field.
            writeWavHeader(out, totalAudioLen, totalDataLen, sampleRate, channel, byteRate);
            int length;
            // read returns -1 at end of file, and a short final read writes only length bytes.
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            // Closing again in finally does no harm, because a second close on a file stream does
            // nothing.
            in.close();
            out.close();
        } catch (IOException e) {
            // 转换失败时忽略
        } finally {
            // Each close has its own try, so a failure closing the input still lets the output be
            // closed.
            try { if (in != null) in.close(); } catch (IOException ignored) { }
            try { if (out != null) out.close(); } catch (IOException ignored) { }
        }
    }


}
