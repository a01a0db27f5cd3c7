package unnamed;

import java.io.IOException;

public final class tk2 extends IOException {
   public final mf0 f;

   /**
    * The message embeds code, and f keeps it for catchers.
    */
   public tk2(mf0 code) {
      super("stream was reset: " + code);
      this.f = code;
   }
}
