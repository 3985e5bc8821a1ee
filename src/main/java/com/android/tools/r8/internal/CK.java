package com.android.tools.r8.internal;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Comparator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A map backed by an AVL tree of {@link BK} nodes, which are also kept in a doubly linked list
 * through a header node.
 */
public final class CK extends AbstractMap implements Serializable {
  /**
   * Root of the tree; null when the map is empty.
   */
  public BK d;
  public int e = 0;
  /**
   * Bumped on every insert, removal and clear.
   */
  public int f = 0;
  public xK h;
  public zK i;
  public final boolean c;
  public final Comparator b;
  public static final vK j = new vK();

  public final BK a(Object key, boolean insert) {
    BK nearest = null;
    int comparison = 0;
    BK result;
    Comparator cmp = b;
    // With natural ordering the key is compared directly. The cast throws ClassCastException for a
    // non-Comparable key, which a(Object) turns into "absent".
    Comparable comparableKey = (d != null && cmp == j) ? (Comparable) key : null;
    // On exit, nearest and comparison describe the last node visited, which decides the side the
    // new child goes on.
    for (BK node = d; node != null; nearest = node, node = comparison < 0 ? node.c : node.d) {
      Object k = node.g;
      comparison = comparableKey != null ? comparableKey.compareTo(k) : cmp.compare(key, k);
      if (comparison == 0) return node;
    }

    if (!insert) return null;

    BK end = g;
    if (nearest == null) {
      /*
       * Nearest can only be null if the tree is empty, so the new entry
       * becomes the root.
       */
      if (cmp == j && !(key instanceof Comparable)) {
        throw new ClassCastException(key.getClass().getName().concat(" is not Comparable"));
      }
      result = new BK(this.c, nearest, key, end, end.f);
      d = result;
    } else {
      result = new BK(this.c, nearest, key, end, end.f);
      if (comparison < 0)
        // nearest.key is larger than the inserted key
        nearest.c = result;
      else
        // nearest.key is smaller than the inserted key
        nearest.d = result;
      // Only the path from the new node's parent upward can be unbalanced.
      a(nearest, true);
    }
    e++;
    f++;

    return result;
  }

  /**
   * Matches only when both the key and the value are equal.
   */
  public final BK a(Map.Entry entry) {
    BK node = a(entry.getKey());
    return node != null && Objects.equals(node.i, entry.getValue()) ? node : null;
  }

  /**
   * Null keys and keys of an incomparable type report "absent" instead of throwing.
   */
  public final BK a(Object key) {
    try {
      return key != null ? a(key, false) : null;
    } catch (ClassCastException e) {
      return null;
    }
  }

  /**
   * Puts {@code to} in the place of {@code from} as the child of {@code from}'s parent, or as the
   * root. The children of {@code to} are left unchanged.
   */
  public final void a(BK from, BK to) {
    BK parent = from.b;
    from.b = null;
    if (to != null) {
      to.b = parent;
    }

    if (parent != null) {
      if (parent.c == from) {
        parent.c = to;
      } else {
        assert (parent.d == from);
        parent.d = to;
      }
    } else {
      d = to;
    }
  }

  /**
   * Rebalances the tree by making any AVL rotations necessary between the newly-unbalanced node and
   * the tree's root.
   *
   * @param insert true if the node was unbalanced by an insert; false if it was by a removal.
   */
  public final void a(BK unbalanced, boolean insert) {
    for (BK node = unbalanced; node != null; node = node.b) {
      BK leftNode = node.c;
      BK rightNode = node.d;
      int leftHeight = leftNode != null ? leftNode.j : 0;
      int rightHeight = rightNode != null ? rightNode.j : 0;

      int delta = leftHeight - rightHeight;
      if (delta == -2) {
        BK rightLeftNode = rightNode.c;
        BK rightRightNode = rightNode.d;
        int rightRightHeight = rightRightNode != null ? rightRightNode.j : 0;
        int rightLeftHeight = rightLeftNode != null ? rightLeftNode.j : 0;

        int rightDelta = rightLeftHeight - rightRightHeight;
        // A zero delta here can only follow a removal; a single rotation suffices then.
        if (rightDelta == -1 || (rightDelta == 0 && !insert)) {
          a(node); // AVL right right
        } else {
          assert (rightDelta == 1);
          b(rightNode); // AVL right left
          a(node);
        }
        if (insert) {
          break; // no further rotations will be necessary
        }

      } else if (delta == 2) {
        BK leftLeftNode = leftNode.c;
        BK leftRightNode = leftNode.d;
        int leftRightHeight = leftRightNode != null ? leftRightNode.j : 0;
        int leftLeftHeight = leftLeftNode != null ? leftLeftNode.j : 0;

        int leftDelta = leftLeftHeight - leftRightHeight;
        if (leftDelta == 1 || (leftDelta == 0 && !insert)) {
          b(node); // AVL left left
        } else {
          assert (leftDelta == -1);
          a(leftNode); // AVL left right
          b(node);
        }
        if (insert) {
          break; // no further rotations will be necessary
        }

      } else if (delta == 0) {
        node.j = leftHeight + 1; // leftHeight == rightHeight
        if (insert) {
          break; // the insert caused balance, so rebalancing is done!
        }

      } else {
        assert (delta == -1 || delta == 1);
        node.j = Math.max(leftHeight, rightHeight) + 1;
        if (!insert) {
          break; // the height hasn't changed, so rebalancing is done!
        }
      }
    }
  }

  /**
   * Rotates the subtree so that its root's right child is the new root.
   */
  public final void a(BK root) {
    BK left = root.c;
    BK pivot = root.d;
    BK pivotLeft = pivot.c;
    BK pivotRight = pivot.d;

    // move the pivot's left child to the root's right
    root.d = pivotLeft;
    if (pivotLeft != null) {
      pivotLeft.b = root;
    }

    a(root, pivot);

    // move the root to the pivot's left
    pivot.c = root;
    root.b = pivot;

    // fix heights
    root.j = Math.max(left != null ? left.j : 0, pivotLeft != null ? pivotLeft.j : 0) + 1;
    // The pivot's height depends on the root's new height, so it must be computed second.
    pivot.j = Math.max(root.j, pivotRight != null ? pivotRight.j : 0) + 1;
  }

  /**
   * Rotates the subtree so that its root's left child is the new root.
   */
  public final void b(BK root) {
    BK pivot = root.c;
    BK right = root.d;
    BK pivotLeft = pivot.c;
    BK pivotRight = pivot.d;

    // move the pivot's right child to the root's left
    root.c = pivotRight;
    if (pivotRight != null) {
      pivotRight.b = root;
    }

    a(root, pivot);

    // move the root to the pivot's right
    pivot.d = root;
    root.b = pivot;

    // fixup heights
    root.j = Math.max(right != null ? right.j : 0, pivotRight != null ? pivotRight.j : 0) + 1;
    pivot.j = Math.max(root.j, pivotLeft != null ? pivotLeft.j : 0) + 1;
  }

  public final BK g;

  /** Creates an empty map ordered by the natural order of its keys. */
  public CK(boolean allowNullValues) {
    super();
    this.b = j;
    this.c = allowNullValues;
    g = new BK(allowNullValues);
  }

  @Override
  public final boolean containsKey(Object key) {
    return a(key) != null;
  }

  /**
   * The view is created on first use and reused afterwards.
   */
  @Override
  public final Set entrySet() {
    xK es = h;
    return (es != null) ? es : (h = new xK(this));
  }

  @Override
  public final Object get(Object key) {
    BK entry = a(key);
    return entry != null ? entry.i : null;
  }

  /**
   * The view is created on first use and reused afterwards.
   */
  @Override
  public final Set keySet() {
    zK ks = i;
    return (ks != null) ? ks : (i = new zK(this));
  }

  @Override
  public final Object put(Object key, Object value) {
    // Null keys are never stored. Null values are stored only when the map was built to allow
    // them.
    if (key == null) {
      throw new NullPointerException("key == null");
    } else if (value == null && !c) {
      throw new NullPointerException("value == null");
    }
    // Returns the existing node for a present key, so the previous value is returned and a new key
    // yields null.
    BK created = a(key, true);
    Object result = created.i;
    created.i = value;
    return result;
  }

  /**
   * Pass unlink as false for a node that stays in the map, such as the adjacent node moved into a
   * removed node's place.
   */
  public final void b(BK node, boolean unlink) {
    if (unlink) {
      node.f.e = node.e;
      node.e.f = node.f;
    }

    BK left = node.c;
    BK right = node.d;
    BK originalParent = node.b;
    if (left != null && right != null) {
      /*
       * To remove a node with both left and right subtrees, move an
       * adjacent node from one of those subtrees into this node's place.
       *
       * Removing the adjacent node may change this node's subtrees. This
       * node may no longer have two subtrees once the adjacent node is
       * gone!
       */
      BK adjacent;
      // Taking the neighbour from the taller subtree keeps the tree closer to balance.
      if (left.j > right.j) {
        adjacent = left;
        while (adjacent.d != null) {
          adjacent = adjacent.d;
        }
      } else {
        adjacent = right;
        while (adjacent.c != null) {
          adjacent = adjacent.c;
        }
      }
      // This call already rebalanced and decremented the size, which is why this branch returns
      // early.
      b(adjacent, false); // takes care of rebalance and size--

      int leftHeight = 0;
      // The children are re-read because the removal above may have replaced or removed them.
      left = node.c;
      if (left != null) {
        leftHeight = left.j;
        adjacent.c = left;
        left.b = adjacent;
        node.c = null;
      }
      int rightHeight = 0;
      right = node.d;
      if (right != null) {
        rightHeight = right.j;
        adjacent.d = right;
        right.b = adjacent;
        node.d = null;
      }

      adjacent.j = Math.max(leftHeight, rightHeight) + 1;
      a(node, adjacent);
      return;

    } else if (left != null) {
      a(node, left);
      node.c = null;
    } else if (right != null) {
      a(node, right);
      node.d = null;
    } else {
      a(node, null);
    }

    a(originalParent, false);
    e--;
    f++;
  }

  @Override
  public final Object remove(Object key) {
    BK node = a(key);
    if (node != null) {
      b(node, true);
    }
    // The node still holds its value after it is detached.
    return node != null ? node.i : null;
  }

  @Override
  public final void clear() {
    d = null;
    e = 0;
    f++;

    BK header = this.g;
    // A header that links to itself means the list is empty.
    header.f = header;
    header.e = header;
  }

  @Override
  public final int size() {
    return e;
  }

}
