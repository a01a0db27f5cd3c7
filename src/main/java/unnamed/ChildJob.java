package unnamed;

public interface ChildJob extends DelegatableNode {
   /**
    * Implementations receive their ParentJob parent through parentCancelled.
    */
   void parentCancelled(ParentJob parent);
}
