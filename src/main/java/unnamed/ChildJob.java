package unnamed;

public interface ChildJob extends DelegatableNode {
   /**
    * Implementations receive their ParentJob parent through W.
    */
   void parentCancelled(ParentJob parent);
}
