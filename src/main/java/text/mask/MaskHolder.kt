package text.mask

/** Holds the mask. */
class MaskHolder(pattern: String? = null) {
    /**
     * A null pattern leaves mask null, and then MaskTextWatcher does not rewrite the text.
     */
    var mask: Mask? = pattern?.let { Mask(it) }
}
