package unnamed;

import java.util.regex.Pattern;

/** kotlin.text.Regex under its obfuscated name: f is its java.util.regex pattern. */
public final class x02 {
    public final Pattern f;

    public x02(String pattern, int flags) {
        this.f = Pattern.compile(pattern, flags);
    }
}
