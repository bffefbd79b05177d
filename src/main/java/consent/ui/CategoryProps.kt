/*
 * Bundles a category, its checked flag and its service list, with equality, hashing and printing
 * over all three.
 */
package consent.ui


import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory

import java.util.ArrayList

public class CategoryProps(
    public val category: UsercentricsCategory,
    public val checked: Boolean,
    public val services: ArrayList<Any>
) {
    public override fun equals(other: Any?): Boolean {
        // The same instance is always equal; otherwise other must be a CategoryProps with an equal
        // category, the same flag and an equal service list.
        if (this !== other) {
            if (other is CategoryProps) {
                if (this.category == other.category && this.checked == other.checked && this.services == other.services) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * The category hash times 31 is combined with the flag hash and multiplied by 31, and the
     * services hash is added.
     */
    public override fun hashCode(): Int {
        val f = (this.category.hashCode() * 31 + this.checked.hashCode()) * 31
        return this.services.hashCode() + f
    }

    public override fun toString(): String {
        return "CategoryProps(category=" + this.category + ", checked=" + this.checked + ", services=" + this.services + ')'
    }
}
