/*
 * A leaf gives an empty list, since children cannot be null.
 */
package app.tree

/** A node of a tree walked depth-first by app.util2.collectAllNodes: its child nodes, in order. */
interface TreeNode {
    val children: List<TreeNode>
}
