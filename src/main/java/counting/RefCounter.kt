package counting

/** The reference counter paired with an image loader (ActionHolder kind 5); nothing in the tree calls it. */
interface RefCounter
