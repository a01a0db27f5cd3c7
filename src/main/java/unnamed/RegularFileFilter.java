package unnamed;

import java.io.File;

/** The file filter of the storage walk (kind 25): keeps regular files. */
public final class RegularFileFilter implements ElementVisitor {
    public RegularFileFilter(byte kind) {
    }

    @Override
    public Object invoke(Object file) {
        return ((File) file).isFile();
    }
}
