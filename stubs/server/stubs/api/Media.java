// Stand-in for the app's API server (test and start-runner code, not part of the app): the files that it serves.
package stubs.api;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Learning files as the app's players read them: a PDF of five pages, and one second of silent AAC audio (8 kHz,
 * mono) per second asked for, in an MP4 file (.mp4, .m4a), as ADTS segments (.aac) or as an HLS playlist of those
 * segments (.m3u8). Sizes below 128 bytes are written as they are, since ID3 sizes skip the top bit of each byte.
 */
final class Media {
    private static final int SAMPLE_RATE = 8000;
    /** AAC frames per second (1024 samples a frame) and the bytes of one frame. */
    private static final int FRAMES = SAMPLE_RATE / 1024;
    private static final int FRAME_SIZE = 16;

    private Media() {
    }

    static byte[] pdf(int pages) {
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) kids.append(3 + i).append(" 0 R ");
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[")
                .append(kids).append("]/Count ").append(pages).append(">>endobj\n");
        for (int i = 0; i < pages; i++) {
            pdf.append(3 + i).append(" 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]>>endobj\n");
        }
        return pdf.append("trailer<</Root 1 0 R>>\n%%EOF\n").toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** An HLS media playlist: "seconds" segments of one second, NAME-0.aac, NAME-1.aac, ... */
    static byte[] playlist(String name, int seconds) {
        StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n#EXT-X-MEDIA-SEQUENCE:0\n");
        for (int i = 0; i < seconds; i++) m3u8.append("#EXTINF:1.0,\n").append(name).append('-').append(i).append(".aac\n");
        return m3u8.append("#EXT-X-ENDLIST\n").toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Segment "index" of a stream: an ID3 tag with the segment's start time (the HLS timestamp PRIV frame that packed
     * audio opens with, 90 kHz), then one second of ADTS frames (AAC LC, 8 kHz, mono).
     */
    static byte[] adts(int index) {
        byte[] owner = ascii("com.apple.streaming.transportStreamTimestamp\0");
        byte[] priv = concat(ascii("PRIV"), i32(owner.length + 8), i16(0), owner, i32(0), i32(index * 90000));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(concat(ascii("ID3"), new byte[]{4, 0, 0}, i32(priv.length), priv));
        int length = 7 + FRAME_SIZE;
        for (int i = 0; i < FRAMES; i++) {
            out.writeBytes(new byte[]{(byte) 0xFF, (byte) 0xF1, (byte) (0x40 | (11 << 2)), (byte) (0x40 | (length >> 11)),
                    (byte) (length >> 3), (byte) (((length & 7) << 5) | 0x1F), (byte) 0xFC});
            out.writeBytes(new byte[FRAME_SIZE]);
        }
        return out.toByteArray();
    }

    /** An MP4 file with one AAC track of the given seconds: ftyp, moov (its sample tables), mdat. */
    static byte[] mp4(int seconds) {
        int samples = FRAMES * seconds;
        byte[] ftyp = box("ftyp", ascii("isom"), i32(512), ascii("isomiso2mp41"));
        byte[] moov = moov(samples, 0);
        moov = moov(samples, ftyp.length + moov.length + 8);
        return concat(ftyp, moov, box("mdat", new byte[samples * FRAME_SIZE]));
    }

    private static byte[] moov(int samples, int dataOffset) {
        int durationMs = samples * 1024 * 1000 / SAMPLE_RATE;
        byte[] matrix = concat(i32(0x10000), i32(0), i32(0), i32(0), i32(0x10000), i32(0), i32(0), i32(0), i32(0x40000000));
        byte[] mvhd = full("mvhd", 0, i32(0), i32(0), i32(1000), i32(durationMs), i32(0x10000), i16(0x100), new byte[10], matrix,
                new byte[24], i32(2));
        byte[] tkhd = full("tkhd", 7, i32(0), i32(0), i32(1), i32(0), i32(durationMs), new byte[8], i16(0), i16(0), i16(0x100),
                i16(0), matrix, i32(0), i32(0));
        byte[] mdhd = full("mdhd", 0, i32(0), i32(0), i32(SAMPLE_RATE), i32(samples * 1024), i16(0x55C4), i16(0));
        byte[] hdlr = full("hdlr", 0, i32(0), ascii("soun"), new byte[12], ascii("SoundHandler\0"));
        // AudioSpecificConfig: AAC LC (2), 8 kHz (index 11), mono
        byte[] decoderInfo = {0x05, 2, 0x15, (byte) 0x88};
        byte[] decoderConfig = concat(new byte[]{0x04, (byte) (13 + decoderInfo.length), 0x40, 0x15, 0, 0, 0}, i32(0), i32(0), decoderInfo);
        byte[] esDescriptor = concat(new byte[]{0x03, (byte) (3 + decoderConfig.length + 3), 0, 1, 0}, decoderConfig, new byte[]{0x06, 1, 2});
        byte[] mp4a = box("mp4a", new byte[6], i16(1), new byte[8], i16(1), i16(16), i16(0), i16(0), i32(SAMPLE_RATE << 16),
                full("esds", 0, esDescriptor));
        byte[] stbl = box("stbl", full("stsd", 0, i32(1), mp4a), full("stts", 0, i32(1), i32(samples), i32(1024)),
                full("stsc", 0, i32(1), i32(1), i32(samples), i32(1)), full("stsz", 0, i32(FRAME_SIZE), i32(samples)),
                full("stco", 0, i32(1), i32(dataOffset)));
        byte[] minf = box("minf", full("smhd", 0, i32(0)), box("dinf", full("dref", 0, i32(1), full("url ", 1))), stbl);
        return box("moov", mvhd, box("trak", tkhd, box("mdia", mdhd, hdlr, minf)));
    }

    private static byte[] box(String type, byte[]... parts) {
        byte[] payload = concat(parts);
        return concat(i32(8 + payload.length), ascii(type), payload);
    }

    private static byte[] full(String type, int flags, byte[]... parts) {
        return box(type, concat(i32(flags)), concat(parts));
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.writeBytes(p);
        return out.toByteArray();
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }

    private static byte[] i32(int v) {
        return ByteBuffer.allocate(4).putInt(v).array();
    }

    private static byte[] i16(int v) {
        return ByteBuffer.allocate(2).putShort((short) v).array();
    }
}
