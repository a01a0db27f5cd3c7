package unnamed;

/** kotlinx NodeList (a job state's handler list) (smallest declaration: no member is used). */
public class JobNodeList {
}
