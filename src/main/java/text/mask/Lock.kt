/*
 * Declares an empty class; each Mask creates one as lock.
 */
package text.mask

class Lock
