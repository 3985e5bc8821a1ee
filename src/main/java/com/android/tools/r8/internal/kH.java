/*
 * Turns each pF rule into a list of RW keep rules, renders them one per line and hands the whole
 * text to consumer a. A rule with a check part (KE) becomes one PW, plus a second rule when its b
 * is 1. Any other rule is converted through AF and a(rF). a(rF) groups class references and member
 * references by the class binding they resolve to, emits an OW for the member holders, and then
 * emits NW, PW or MW rules for each binding and mode. The callback-taking a(iH, Set, ...) decides
 * which member keys and which rule kind each emitted rule carries.
 */
package com.android.tools.r8.internal;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

public final class kH
{
  private static final boolean $assertionsOff;
  /**
   * Mode set made of TG.b, TG.d and TG.c, built in the static block.
   */
  public static final UG b;
  
  /**
   * Receives the complete rendered text once per a(pF) call.
   */
  public final Consumer a;

  public final void a(pF rule) {
    ArrayList rules;
    if (rule.a() != null) {
      KE checkRule = rule.a();
      uG pattern = checkRule.c;
      // A checkRule.b equal to 1 asks for a second rule, so the list is sized for two.
      int extraRule = checkRule.b == 1 ? 1 : 0;
      int capacity = 1 + (extraRule != 0 ? 1 : 0);
      rules = new ArrayList(capacity);
      HE bindingsBuilder = new HE();
      IE className = new IE("CLASS");
      Map memberPatterns;
      List memberKeys;
      // A class pattern is bound under CLASS with no member keys; a member pattern binds its class
      // part under CLASS and its member part under MEMBERS.
      if (pattern.d()) {
        bindingsBuilder.a(className, pattern);
        memberPatterns = Collections.emptyMap();
        memberKeys = Collections.emptyList();
      } else {
        BG memberBinding = pattern.b();
        if (!$assertionsOff && memberBinding.a.b() == null) {
          throw new AssertionError();
        }
        bindingsBuilder.a(className, memberBinding.a.b());
        GG memberPattern = memberBinding.b;
        IE membersKey = new IE("MEMBERS");
        memberPatterns = Collections.singletonMap(membersKey, memberPattern);
        memberKeys = Collections.singletonList(membersKey);
      }
      NE classPattern = ((GE) bindingsBuilder.a().a.get(className)).a.a();
      iH holder = new iH(classPattern);
      zF origin = checkRule.a;
      UG modes = UG.b;
      QW kind = QW.f;
      rules.add(new PW(origin, holder, modes, memberPatterns, memberKeys, kind));
      if (extraRule != 0) {
        // The second rule uses only mode TG.b. For a class pattern it pairs MEMBERS with FG.d as a
        // PW of kind QW.d; otherwise it is an NW of kind QW.c with no condition keys.
        TG[] shrinkingOnly = { TG.b };
        SG modesBuilder = new SG(true);
        List modeList = Arrays.asList(shrinkingOnly);
        modesBuilder.b.addAll(modeList);
        UG shrinkingModes = modesBuilder.a();
        if (pattern.d()) {
          IE membersKey = new IE("MEMBERS");
          Map patterns = Collections.singletonMap(membersKey, FG.d);
          List keys = Collections.singletonList(membersKey);
          QW extraKind = QW.d;
          rules.add(new PW(origin, holder, shrinkingModes, patterns, keys, extraKind));
        } else {
          List keys = Collections.emptyList();
          QW extraKind = QW.c;
          rules.add(new NW(keys, origin, shrinkingModes, holder, memberPatterns, memberKeys, extraKind));
        }
      }
    } else {
      rF fullRule = rule.b();
      rules = a(new AF(fullRule).a());
    }
    RW.a(rules);
    StringBuilder builder = new StringBuilder();
    Iterator it = rules.iterator();
    // Each rule is followed by a newline, so non-empty output ends with one.
    while (it.hasNext()) {
      RW keepRule = (RW) it.next();
      keepRule.b(builder);
      builder.append("\n");
    }
    this.a.accept(builder.toString());
  }

  /**
   * Class bindings are skipped. A member binding adds its member pattern under its key and appends
   * the key, and the key must not already be present.
   */
  public static void a(JE bindings, Map memberPatterns, List memberKeys, IE bindingKey) {
    uG pattern = ((GE) bindings.a.get(bindingKey)).a;
    if (!pattern.d()) {
      GG previous = (GG) memberPatterns.put(bindingKey, pattern.b().b);
      memberKeys.add(bindingKey);
      if (!$assertionsOff && previous != null) {
        throw new AssertionError();
      }
    }
  }

  public static void a(JE bindings, Map map, RE reference) {
    IE bindingKey = a(reference.a, bindings);
    if (!$assertionsOff && bindingKey == null) {
      throw new AssertionError();
    }
    // One hH per class binding collects the holders of all class references that resolve to it.
    hH binding = (hH) map.computeIfAbsent(bindingKey, k -> a(bindings, (IE) k));
    // Unlike the $assertionsOff checks, this one depends on the runtime assertion setting.
    if (!(!kH.class.desiredAssertionStatus()) && !reference.a.f()) {
      throw new AssertionError();
    }
    binding.b.add(reference.a.a().a);
  }

  public static void a(Set holdersSet, JE bindings, Map map, oH memberReference) {
    // The holders of every member reference are gathered for the OW rule built in a(rF).
    holdersSet.addAll(memberReference.b.b());
    IE bindingKey = a(memberReference.a, bindings);
    if (!$assertionsOff && bindingKey == null) {
      throw new AssertionError();
    }
    ((hH) map.computeIfAbsent(bindingKey, k -> b(bindings, (IE) k)))
        .a(memberReference);
  }

  public final void a(List rules, zF origin, iH holder, iH otherHolder, JE bindings, UG modes, HashSet holders, Set classKeys) {
    // When the holder's name pattern passes e() and equals the other holder's, the pair collapses
    // to the one-holder path of a(List, iH, zF, JE, UG, HashSet, Set).
    if (holder.a.a.e() && holder.a.equals(otherHolder.a)) {
      a(rules, otherHolder, origin, bindings, modes, holders, classKeys);
      return;
    }
    // classKeyMap first receives the member patterns of the holder keys and then those of the
    // class keys, where putIfAbsent keeps the first. This one map is what the MW receives.
    HashMap classKeyMap = new HashMap();
    ArrayList holderKeys = a(holders, bindings, classKeyMap);
    a(otherHolder, classKeys, bindings, classKeyMap, (holderPattern, patterns, keys, kind) -> a(rules, origin, modes, holder, classKeyMap, holderKeys, holderPattern, patterns, keys, kind));
  }

  public final void a(List rules, iH class1Holder, rF rule, JE bindings, hH binding, UG modes, Set classKeys) {
    a(rules, class1Holder, rule.a, bindings, modes, binding.b, classKeys);
  }

  public final void a(List rules, iH holder, rF rule, JE bindings, UG modes, Set classKeys) {
    a(rules, holder, rule.a, bindings, modes, classKeys);
  }

  /**
   * Wraps the class pattern bound to the key in a fresh hH; b(JE, IE) builds the same.
   */
  public static hH a(JE bindings, IE bindingKey) {
    NE pattern = ((GE) bindings.a.get(bindingKey)).a.a();
    iH holder = new iH(pattern);
    return new hH(holder);
  }

  public final ArrayList a(rF rule) {
    ArrayList rules = new ArrayList();
    HashSet holders = new HashSet();
    JE binders = rule.b;
    HashMap bindingsByKey = new HashMap();
    // Class references fill bindingsByKey first; then member references add to it and collect
    // their holders.
    rule.c.a(r -> a(binders, bindingsByKey, (RE) r));
    TE references = rule.d;
    Consumer action = o -> a(holders, binders, bindingsByKey, (oH) o);
    references.a.forEach(action);
    // When an OW is present, it is the first rule in the list.
    if (!holders.isEmpty()) {
      rules.add(new OW(rule.a, holders, lH.a));
    }
    bindingsByKey.forEach((k, v) -> a(rules, rule, binders, bindingsByKey, (IE) k, (hH) v));
    if (!$assertionsOff && rules.isEmpty()) {
      throw new AssertionError();
    }
    return rules;
  }

  public final void a(List rules, rF rule, JE bindings, Map map, IE bindingKey, hH binding) {
    iH holderPattern = binding.a;
    // b holds class-reference holders and c maps modes to key sets. When both are non-empty, each
    // mode goes to the holder-set path. When only c is non-empty, rule.c.a() chooses between a
    // single-holder rule and pairing with every other binding. When c is empty, the binding emits
    // nothing.
    if (binding.b.isEmpty() || binding.c.isEmpty()) {
      if (!binding.c.isEmpty()) {
        if (rule.c.a()) {
          binding.c.forEach((m, s) -> a(rules, holderPattern, rule, bindings, (UG) m, (Set) s));
        } else {
          binding.c.forEach((m, s) -> a(map, rules, rule, holderPattern, bindings, (UG) m, (Set) s));
        }
      }
    } else {
      binding.c.forEach((m, s) -> a(rules, holderPattern, rule, bindings, binding, (UG) m, (Set) s));
    }
  }

  public final void a(Map entryHolders, List rules, rF rule, iH class1Holder, JE bindings, UG modes, Set classKeys) {
    entryHolders.forEach((k, v) -> a(rules, rule, class1Holder, bindings, modes, classKeys, (IE) k, (hH) v));
  }

  public final void a(List rules, rF rule, iH class1Holder, JE bindings, UG modes, Set classKeys, IE bindingKey, hH binding) {
    // Bindings without class-reference holders are skipped. This also skips the binding being
    // paired, because that path runs only when its own b is empty.
    if (!binding.b.isEmpty()) {
      a(rules, rule.a, binding.a, class1Holder, bindings, modes, binding.b, classKeys);
    }
  }

  /**
   * Collects the member-pattern holder keys in iteration order and records their patterns in map.
   */
  public static ArrayList a(HashSet holders, JE bindings, HashMap map) {
    ArrayList list = new ArrayList();
    holders.forEach(o -> a(bindings, map, list, (IE) o));
    return list;
  }

  public static void a(iH h, Set classKeys, JE bindings, HashMap classKeyMap, jH callback) {
    // Kind starts as QW.c and becomes QW.e when a class key appears. It becomes QW.d when FG.d was
    // found alongside a class key, or when no member key is kept. For keys [class C, m1, m2 =
    // FG.d, m3] in iteration order, the list is [m2], the kind is QW.d and the map holds m1 and
    // m2.
    QW kind = QW.c;
    ArrayList list = new ArrayList();
    Iterator iterator = classKeys.iterator();
    boolean foundFirstItem = false;
    while (iterator.hasNext()) {
      IE bindingKey = (IE) iterator.next();
      uG pattern = ((GE) bindings.a.get(bindingKey)).a;
      if (pattern.d()) {
        kind = QW.e;
        continue;
      }
      if (!foundFirstItem) {
        BG memberBinding = pattern.b();
        GG memberPattern = memberBinding.b;
        // Once FG.d is seen, only keys up to and including it are kept.
        if (memberPattern == FG.d) {
          list.clear();
          foundFirstItem = true;
        }
        classKeyMap.putIfAbsent(bindingKey, memberBinding.b);
        list.add(bindingKey);
      }
    }
    if (foundFirstItem && kind == QW.e) {
      kind = QW.d;
    }
    if (list.isEmpty()) {
      kind = QW.d;
    }
    // When the parent's a passes d() or its b is false, h is reported once. Otherwise an adjusted
    // holder built from a name, rG.c and h's qualifier is reported: alone, with h's own name, when
    // that name passes e(); after h, with the parent's name, when h's name passes d(); and after
    // h, with h's own name, in every other case.
    rG parent = (rG) h.a.b;
    if (parent.a.d()) {
      a(callback, classKeyMap, list, kind, h);
    } else if (!parent.b) {
      a(callback, classKeyMap, list, kind, h);
    } else if (h.a.a.e()) {
      gH.a();
      NE pattern = h.a;
      gH namePattern = pattern.a;
      tV qualifier = pattern.c;
      if (!(!NE.class.desiredAssertionStatus()) && qualifier == null) {
        throw new AssertionError();
      }
      iH adjustedHolder = new iH(new NE(namePattern, rG.c, qualifier));
      a(callback, classKeyMap, list, kind, adjustedHolder);
    } else if (h.a.a.d()) {
      gH.a();
      NE pattern = h.a;
      gH namePattern = pattern.a;
      tV qualifier = pattern.c;
      if (!(!NE.class.desiredAssertionStatus()) && qualifier == null) {
        throw new AssertionError();
      }
      gH parentName = parent.a;
      iH adjustedHolder = new iH(new NE(parentName, rG.c, qualifier));
      a(callback, classKeyMap, list, kind, h);
      a(callback, classKeyMap, list, kind, adjustedHolder);
    } else {
      gH.a();
      NE pattern = h.a;
      gH namePattern = pattern.a;
      tV qualifier = pattern.c;
      if (!(!NE.class.desiredAssertionStatus()) && qualifier == null) {
        throw new AssertionError();
      }
      iH adjustedHolder = new iH(new NE(namePattern, rG.c, qualifier));
      a(callback, classKeyMap, list, kind, h);
      a(callback, classKeyMap, list, kind, adjustedHolder);
    }
  }

  public static void a(jH callback, Map map, List list, QW kind, iH h) {
    callback.a(h, map, list, kind);
  }

  public final void a(List rules, iH class1Holder, zF origin, JE bindings, UG modes, Set classKeys) {
    HashMap classKeyMap = new HashMap();
    a(class1Holder, classKeys, bindings, classKeyMap, (holderPattern, patterns, keys, kind) -> a(rules, origin, modes, holderPattern, patterns, keys, kind));
  }

  public final void a(List rules, zF origin, UG modes, iH class1Holder, Map memberPatterns, List classMemberKeys, QW kind) {
    // QW.c yields an NW with no condition keys; every other kind yields a PW.
    if (kind.equals(QW.c)) {
      rules.add(new NW(Collections.emptyList(), origin, modes, class1Holder, memberPatterns, classMemberKeys, kind));
    } else {
      rules.add(new PW(origin, class1Holder, modes, memberPatterns, classMemberKeys, kind));
    }
  }

  public final void a(List rules, zF origin, UG modes, iH firstHolder, Map firstPatterns, List classKeys1, iH secondHolder, Map secondPatterns, List classKeys2, QW kind) {
    rules.add(new MW(origin, modes, firstHolder, secondHolder, firstPatterns, classKeys1, classKeys2, kind));
  }

  public final void a(List rules, iH class1Holder, zF origin, JE bindings, UG modes, HashSet holders, Set classKeys) {
    HashMap classKeyMap = new HashMap();
    ArrayList holderKeys = a(holders, bindings, classKeyMap);
    a(class1Holder, classKeys, bindings, classKeyMap, (holderPattern, patterns, keys, kind) -> a(classKeyMap, holderKeys, rules, origin, modes, holderPattern, patterns, keys, kind));
  }

  public final void a(Map classMembershipInfo, List classMemberKeys1, List rules, zF origin, UG modes, iH class1Holder, Map map, List classMemberKeys2, QW kind) {
    ArrayList remainingKeys = new ArrayList(classMemberKeys2.size());
    Iterator iterator = classMemberKeys2.iterator();
    while (iterator.hasNext()) {
      IE memberKey = (IE) iterator.next();
      GG memberPattern = (GG) classMembershipInfo.get(memberKey);
      // Only keys whose pattern passes g() and that are also holder keys are split; the rest go to
      // remainingKeys.
      if (memberPattern.g() && classMemberKeys1.contains(memberKey)) {
        // Split the member pattern into a method rule and a field rule.
        HashMap methodPatterns = new HashMap(classMembershipInfo);
        // Method and field flags are both built from the member pattern's d(). Name, return type,
        // parameters and field type are fixed to JG.b, PG.b, KG.a, mG.b and pG.b.
        IG methodFlags = ((HG) new HG().a(memberPattern.d())).c();
        rV base = rV.b;
        JG methodName = JG.b;
        RG returnType = PG.b;
        KG parameters = KG.a;
        if (JG.c == methodName || JG.d == methodName) {
          if (!returnType.b()) {
            throw new sF("Method constructor pattern must match 'void' type.");
          }
          returnType = QG.a;
        }
        methodPatterns.put(memberKey, new OG(base, methodFlags, methodName, returnType, parameters));
        rules.add(new NW(classMemberKeys1, origin, modes, class1Holder, methodPatterns, Collections.singletonList(memberKey), kind));

        HashMap fieldPatterns = new HashMap(classMembershipInfo);
        lG fieldFlags = ((kG) new kG().a(memberPattern.d())).c();
        mG fieldName = mG.b;
        pG fieldType = pG.b;
        fieldPatterns.put(memberKey, new oG(base, fieldFlags, fieldName, fieldType));
        rules.add(new NW(classMemberKeys1, origin, modes, class1Holder, fieldPatterns, Collections.singletonList(memberKey), kind));
      } else {
        remainingKeys.add(memberKey);
      }
    }
    // With kind QW.c and no remaining keys, no final rule is added; other kinds add it even when
    // it has no keys.
    if (kind.equals(QW.c)) {
      if (remainingKeys.isEmpty()) {
        return;
      }
    }
    rules.add(new NW(classMemberKeys1, origin, modes, class1Holder, classMembershipInfo, remainingKeys, kind));
  }

  // Follows the references of the container and returns the single class binding reached.
  public static IE a(vG container, JE keys) {
    // Breadth-first walk: each newly visited key enqueues the references of its bound pattern, and
    // the visited set stops cycles.
    HashSet visited = new HashSet(2);
    ArrayDeque deque = new ArrayDeque();
    deque.addAll(container.f() ? Collections.singletonList(container.a()) : container.c().c());
    while (!deque.isEmpty()) {
      FE ref = (FE) deque.pop();
      if (visited.add(ref.a)) {
        deque.addAll(((GE) keys.a.get(ref.a)).a.c());
      }
    }
    // At most one visited key may be bound to a class pattern: two throw sF, and none returns
    // null.
    IE classKey = null;
    Iterator iterator = visited.iterator();
    while (iterator.hasNext()) {
      IE candidate = (IE) iterator.next();
      if (((GE) keys.a.get(candidate)).a.d()) {
        if (classKey != null) {
          throw new sF("Unexpected reference to multiple class bindings");
        }
        classKey = candidate;
      }
    }
    return classKey;
  }

  public kH(Consumer consumer) {
    this.a = consumer;
  }

  static {
    $assertionsOff = true;
    SG modesBuilder = new SG(false);
    List modeList = Arrays.asList(TG.b, TG.d, TG.c);
    modesBuilder.b.addAll(modeList);
    b = modesBuilder.a();
  }

  public static hH b(JE bindings, IE bindingKey) {
    NE pattern = ((GE) bindings.a.get(bindingKey)).a.a();
    iH holder = new iH(pattern);
    return new hH(holder);
  }
  
}
