package unnamed;

import java.io.IOException;

public final class tk2 extends IOException {
   public final okhttp3.internal.http2.ErrorCode f;

   /**
    * The message embeds code, and f keeps it for catchers.
    */
   public tk2(okhttp3.internal.http2.ErrorCode code) {
      super("stream was reset: " + code);
      this.f = code;
   }
}
