package unnamed;

public interface tk0 extends v60 {
   /**
    * Implementations receive their qk0 parent through W.
    */
   void W(qk0 parent);
}
