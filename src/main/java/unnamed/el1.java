package unnamed;

/** kotlinx NodeList (a job state's handler list) under its obfuscated name (smallest declaration: no member is used). */
public class el1 {
}
