package unnamed;

public interface ChildJob extends DelegatableNode {
   /**
    * Implementations receive their ParentJob parent through W.
    */
   void W(ParentJob parent);
}
