/*
 * Weakly references a StreamAllocation while keeping an associated call-stack object strongly
 * reachable.
 */
package net.melroro;

import java.lang.ref.WeakReference;

public final class AllocationReference
  extends WeakReference<StreamAllocation>
{
  public final Object callStack;
  
  public AllocationReference(StreamAllocation allocation, Object callStack)
  {
    super(allocation);
    this.callStack = callStack;
  }
}
