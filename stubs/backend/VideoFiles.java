// Stand-in for the app's media server, written for local runs and tests: files/NAME.mp4 for each video the seed lists is an MP4
// holding only its movie header, whose duration is the seed's (a player reads the length from it; there is no picture or sound).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

final class VideoFiles {
    private VideoFiles() {}

    /** The MP4 for a seed video_url, or null when the seed lists no video there. */
    static byte[] mp4(Seed seed, String path) throws IOException {
        long seconds = duration(seed.root, path);
        if (seconds < 0) return null;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(16); out.writeBytes("ftypisom"); out.writeInt(0x200);
        out.writeInt(8 + 108); out.writeBytes("moov");
        out.writeInt(108); out.writeBytes("mvhd");
        out.writeInt(0); out.writeInt(0); out.writeInt(0); // version 0, flags, creation and modification time
        out.writeInt(1000); out.writeInt((int) (seconds * 1000)); // timescale (ms), duration
        out.writeInt(0x00010000); out.writeShort(0x0100); out.write(new byte[10]); // rate 1.0, volume 1.0, reserved
        for (int m : new int[]{0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000}) out.writeInt(m); // unity matrix
        out.write(new byte[24]); out.writeInt(2); // pre-defined, next track id
        return bytes.toByteArray();
    }

    /** The "duration" (seconds) of the seed object whose "video_url" is the path, searched through the whole seed; -1 if none. */
    private static long duration(JsonElement e, String path) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                long d = duration(x, path);
                if (d >= 0) return d;
            }
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (path.equals(Seed.str(o, "video_url")) && o.has("duration")) return o.get("duration").getAsLong();
            for (var entry : o.entrySet()) {
                long d = duration(entry.getValue(), path);
                if (d >= 0) return d;
            }
        }
        return -1;
    }
}
