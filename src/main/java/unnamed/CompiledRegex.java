package unnamed;

import java.util.regex.Pattern;

/** kotlin.text.Regex: nativePattern is its java.util.regex pattern. */
public final class CompiledRegex {
    public final Pattern nativePattern;

    public CompiledRegex(String pattern, int flags) {
        this.nativePattern = Pattern.compile(pattern, flags);
    }
}
