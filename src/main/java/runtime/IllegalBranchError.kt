/*
 * Thrown where decompiled code meets a case its when/if chain does not handle (the compiler's
 * NoWhenBranchMatchedException); the number tells the call sites apart.
 */
package runtime

class IllegalBranchError(val branch: Int) : IllegalStateException("No branch matched ($branch)")
