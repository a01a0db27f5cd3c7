package unnamed;

import java.io.File;

/** The file filter of the storage walk (kind 25): keeps regular files. */
public final class s52 implements ElementVisitor {
    public s52(byte kind) {
    }

    @Override
    public Object invoke(Object file) {
        return ((File) file).isFile();
    }
}
