/*
 * Loads one bundled media resource into an MMAPI Player in the constructor, choosing the content
 * type from the path's suffix, then realizes and prefetches it and sets it to loop without end.
 * pause stops playback and release closes the player and clears the reference. Failures while
 * loading or pausing are printed to CalraRel.out rather than thrown, so callers never see an
 * exception from these steps.
 */
package unnamed;

import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

import calrarel.CalraRel;

public final class AudioPlayer implements PlayerListener {
    private Player player;
    private String resourcePath;
    private InputStream resourceStream;
    private boolean paused;

    static {
        CalraRel.classLoaded("i");
    }

    public AudioPlayer(String path) {
        this.paused = false;
        this.resourcePath = path;

        try {
            this.resourceStream = CalraRel.getResourceAsStream(this.getClass(), this.resourcePath, "i");
            String contentType;
            // Only all-lowercase or all-uppercase suffixes match, so "/bgm.MID" gives audio/midi
            // while "/bgm.Mid" falls through to the format message.
            if (!this.resourcePath.endsWith("wav") && !this.resourcePath.endsWith("WAV")) {
                if (!this.resourcePath.endsWith("mid") && !this.resourcePath.endsWith("MID")) {
                    if (!this.resourcePath.endsWith("avi") && !this.resourcePath.endsWith("AVI")) {
                        if (!this.resourcePath.endsWith("mpg") && !this.resourcePath.endsWith("MPG")) {
                            CalraRel.out.println("格式有误");
                            this.resourceStream.close();
                            // On an unsupported suffix the stream is closed and player stays null;
                            // release tolerates that, while pause then throws inside its try and
                            // only prints its message.
                            return;
                        }
                        contentType = "video/mpeg";
                    } else {
                        contentType = "video/avi";
                    }
                } else {
                    contentType = "audio/midi";
                }
            } else {
                contentType = "audio/x-wav";
            }

            // The stream must stay open through realize and prefetch. It is closed after both,
            // or in the catch below if any step throws.
            this.player = Manager.createPlayer(this.resourceStream, contentType);
            this.player.realize();
            this.player.prefetch();
            // A loop count of -1 makes playback repeat indefinitely once the player is started.
            this.player.setLoopCount(-1);
            this.resourceStream.close();
        } catch (Exception e) {
            CalraRel.out.println("加载出错  ---Player" + path);
            try {
                // Any exception from this close, including one from a null stream, is swallowed.
                this.resourceStream.close();
            } catch (Exception ignored) {
            }
        }
    }

    public final void pause() {
        try {
            // In MMAPI, stop keeps the current media time, so a later start resumes from there.
            this.player.stop();
        } catch (Exception e) {
            CalraRel.out.println("暂停出错---->");
        }
    }

    public final void release() {
        if (this.player != null) {
            this.player.close();
            // Clearing the field makes a second release call a no-op.
            this.player = null;
        }
    }

    public final void playerUpdate(Player player, String event, Object eventData) {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("i");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
