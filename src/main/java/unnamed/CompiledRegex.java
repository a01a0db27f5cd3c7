package unnamed;

import java.util.regex.Pattern;

/** kotlin.text.Regex: f is its java.util.regex pattern. */
public final class CompiledRegex {
    public final Pattern f;

    public CompiledRegex(String pattern, int flags) {
        this.f = Pattern.compile(pattern, flags);
    }
}
