package unnamed;

import java.io.IOException;

public final class StreamResetException extends IOException {
   public final okhttp3.internal.http2.ErrorCode errorCode;

   /**
    * The message embeds code, and errorCode keeps it for catchers.
    */
   public StreamResetException(okhttp3.internal.http2.ErrorCode code) {
      super("stream was reset: " + code);
      this.errorCode = code;
   }
}
