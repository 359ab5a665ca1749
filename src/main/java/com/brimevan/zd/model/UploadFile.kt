/*
 * A list of UploadFileItem values where every override only calls the matching ArrayList method,
 * so it behaves exactly like a plain ArrayList.
 */
package com.brimevan.zd.model

class UploadFile :
    ArrayList<UploadFileItem>() {
    override val size: Int
        get() = super.size

    override fun contains(element: UploadFileItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: UploadFileItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: UploadFileItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes only the first item that equals the element.
     */
    override fun remove(element: UploadFileItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): UploadFileItem {
        return super.removeAt(index)
    }
}
