/*
 * Action with two modes over a Context and a StateHolder, chosen by the constructor. The
 * two-argument form (mode 0) deletes the entries of the app's files/crashes directory and then
 * sets the state to null. The ColumnScope form (mode 1) reads the bundled licenses/manrope-OFL.txt
 * asset as UTF-8 text into the state. run returns Unit in both modes.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import kotlin.Unit;
import kotlin.text.Charsets;

public final class StartupTask implements Factory {

  public final byte mode;

  public final Context context;
  public final StateHolder state;

  @Override
  public final Object run() {
    kotlin.Unit unit = Unit.INSTANCE;
    StateHolder stateHolder = this.state;
    Context context = this.context;
    switch (this.mode) {
      case 0:
        context.getClass();
        File filesDir = context.getFilesDir();
        // listFiles returns null when crashes does not exist or is not a directory, and then
        // nothing is deleted. The state is cleared in either case.
        File[] listFiles = new File(filesDir, "crashes").listFiles();
        if (listFiles != null) {
          int length = listFiles.length;
          int index = 0;
          while (index < length) {
            listFiles[index].delete();
            index++;
          }
        }
        stateHolder.setValue(null);
        break;
      default:
        Object readResult;
        // Any Throwable from opening or reading the asset, including a missing file, becomes a
        // ResultFailure. The next step turns it into an empty string, so the state always receives
        // a String.
        try {
          InputStream open = context.getAssets().open("licenses/manrope-OFL.txt");
          open.getClass();
          Charset charset = Charsets.UTF_8;
          // try-with-resources closes the reader, and with it the asset stream, even when reading
          // throws. The reader buffers 8192 characters.
          try (BufferedReader reader = new BufferedReader(new InputStreamReader(open, charset), 8192)) {
            readResult = ReaderUtils.readText(reader);
          }
        } catch (Throwable error) {
          readResult = new ResultFailure(error);
        }
        Object licenseText = readResult;
        if (licenseText instanceof ResultFailure) {
          licenseText = "";
        }
        stateHolder.setValue((String) licenseText);
        break;
    }
    return unit;
  }

  public StartupTask(Context context, StateHolder stateHolder) {
    this.mode = 0;
    this.context = context;
    this.state = stateHolder;
  }

  public StartupTask(ColumnScope owner, Context context, StateHolder stateHolder) {
    this.mode = 1;
    this.context = context;
    this.state = stateHolder;
  }
}
