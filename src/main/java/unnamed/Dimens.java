/*
 * Shared dimension constants: rounded-shape sizes from 4 to 48 dp built through DimenFactory, plus
 * a zero DimenDp.
 */
package unnamed;

public abstract class Dimens {
  public static final DimenDp zeroDp;
  /**
   * Static fields are initialized in textual order, so these factory-built values exist before the
   * static block below runs.
   */
  public static final DimenValue roundedShape4Dp = DimenFactory.create(4.0f);
  public static final DimenValue roundedShape8Dp = DimenFactory.create(8.0f);
  public static final DimenValue roundedShape12Dp = DimenFactory.create(12.0f);
  public static final DimenValue roundedShape16Dp = DimenFactory.create(16.0f);
  public static final DimenValue roundedShape20Dp = DimenFactory.create(20.0f);
  public static final DimenValue roundedShape28Dp = DimenFactory.create(28.0f);
  public static final DimenValue roundedShape32Dp = DimenFactory.create(32.0f);
  public static final DimenValue roundedShape48Dp = DimenFactory.create(48.0f);

  static {
    new DimenDp(48.0f);
    new DimenDp(28.0f);
    new DimenDp(32.0f);
    new DimenDp(4.0f);
    new DimenDp(16.0f);
    new DimenDp(20.0f);
    new DimenDp(12.0f);
    zeroDp = new DimenDp(0.0f);
    new DimenDp(8.0f);
  }
}
