/*
 * Static helpers that drive AndroidX fragment transactions and query what a FragmentManager holds.
 * Adding and replacing helpers first write a container id, a hidden flag and a back-stack flag
 * into the target fragment's arguments Bundle through setFragmentArgs. Hide, show and switch
 * update the stored hidden flag when such arguments exist. All of them then hand off to
 * performTransaction, which reads those values back, tags the fragment with its class name and
 * commits one transaction. Query methods build on getFilteredFragments, which returns the
 * manager's fragments in reverse order, optionally only those flagged for the back stack; most
 * callers walk that list from its end.
 */
package app.util2;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FragmentUtils {
    /**
     * The type constants are distinct powers of two, but performTransaction's switch only compares
     * them one at a time and never combines them.
     */
    public static final int KEY_TYPE_ADD = 1;
    public static final int KEY_TYPE_POP = 2;
    public static final int KEY_TYPE_POP_TO = 4;
    public static final int KEY_TYPE_ADD_WITH_STACK = 8;
    public static final int KEY_TYPE_REPLACE = 16;
    public static final int KEY_TYPE_HIDE = 32;
    public static final int KEY_TYPE_SHOW = 64;
    public static final int KEY_TYPE_HIDE_SHOW = 128;

    /**
     * Bundle keys under which setFragmentArgs stores a fragment's container id, hidden flag and
     * back-stack flag; getFragmentArgs, performTransaction and the query methods read the same
     * keys.
     */
    public static final String KEY_ARGS_ID = "args_id";
    public static final String KEY_ARGS_IS_HIDE = "args_is_hide";
    public static final String KEY_ARGS_IS_ADD_STACK = "args_is_add_stack";

    /**
     * Always throws, so the class is used only through its static members.
     */
    public FragmentUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static Fragment addFragment(@NonNull final FragmentManager fragmentManager,
                                       @NonNull final Fragment addFragment,
                                       final int containerId) {
        // Adds the fragment visible and without a back-stack entry.
        return addFragmentHidden(fragmentManager, addFragment, containerId, false);
    }

    public static Fragment addFragmentHidden(@NonNull final FragmentManager fragmentManager,
                                             @NonNull final Fragment addFragment,
                                             final int containerId,
                                             final boolean isHide) {
        return addFragmentWithOptions(fragmentManager, addFragment, containerId, isHide, false);
    }

    public static Fragment addFragmentWithStack(@NonNull final FragmentManager fragmentManager,
                                                final int containerId,
                                                @NonNull final Fragment addFragment,
                                                final boolean isAddStack) {
        // The stored hidden flag is false, and this transaction type makes performTransaction call
        // replace on the container, so fragments already in that container are removed rather than
        // layered under the new one.
        setFragmentArgs(addFragment, new FragmentArgs(containerId, false, isAddStack));
        return performTransaction(fragmentManager, null, addFragment, KEY_TYPE_ADD_WITH_STACK);
    }

    public static Fragment addFragmentWithElements(@NonNull final FragmentManager fragmentManager,
                                                   @NonNull final Fragment addFragment,
                                                   final int containerId,
                                                   final boolean isAddStack,
                                                   final SharedElement... elements) {
        setFragmentArgs(addFragment, new FragmentArgs(containerId, false, isAddStack));
        // When elements is non-empty, each shared element is registered on the transaction and the
        // default open transition is not set.
        return performTransaction(fragmentManager, null, addFragment, KEY_TYPE_ADD, elements);
    }

    public static Fragment addFragmentWithOptions(@NonNull final FragmentManager fragmentManager,
                                                  @NonNull final Fragment addFragment,
                                                  final int containerId,
                                                  final boolean isHide,
                                                  final boolean isAddStack) {
        // Both flags are read back by the add branch of performTransaction; isHide true adds and
        // hides the fragment in the same commit.
        setFragmentArgs(addFragment, new FragmentArgs(containerId, isHide, isAddStack));
        return performTransaction(fragmentManager, null, addFragment, KEY_TYPE_ADD);
    }

    public static Fragment addFragments(@NonNull final FragmentManager fragmentManager,
                                        @NonNull final List<Fragment> addFragments,
                                        final int showPosition,
                                        final int containerId) {
        // Walks from the last index down and commits one transaction per fragment; only the
        // fragment at showPosition is stored with the hidden flag off. With three fragments and
        // showPosition 1, index 2 is added hidden, index 1 visible and index 0 hidden. Null
        // entries are skipped.
        for (int i = addFragments.size() - 1; i >= 0; --i) {
            final Fragment addFragment = addFragments.get(i);
            if (addFragment != null) {
                setFragmentArgs(addFragment,
                        new FragmentArgs(containerId, showPosition != i, false));
                performTransaction(fragmentManager, null, addFragment, KEY_TYPE_ADD);
            }
        }
        // Returns the entry at showPosition even when it was null; showPosition must be a valid
        // index or this get throws.
        return addFragments.get(showPosition);
    }

    public static List<Fragment> getStackFragments(@NonNull final FragmentManager fragmentManager) {
        // Keeps only fragments whose arguments carry the back-stack flag set to true, in the
        // reversed order described on getFilteredFragments.
        return getFilteredFragments(fragmentManager, true);
    }

    public static List<FragmentNode> getStackFragmentTree(@NonNull final FragmentManager fragmentManager) {
        return getFragmentTreeInto(fragmentManager, new ArrayList<FragmentNode>(), true);
    }

    public static Fragment hideFragment(@NonNull final Fragment hideFragment) {
        // The stored hidden flag is updated only when the fragment has arguments with a nonzero
        // container id; the hide itself is committed either way, using the fragment's own manager.
        final FragmentArgs args = getFragmentArgs(hideFragment);
        if (args != null) {
            setFragmentArgs(hideFragment, new FragmentArgs(args.id, true, args.isAddStack));
        }
        return performTransaction(hideFragment.getFragmentManager(), null, hideFragment, KEY_TYPE_HIDE);
    }

    public static void popToFragment(@NonNull final Fragment popToFragment, final boolean isIncluded) {
        // Passing the fragment as fromFragment is what tells performTransaction to remove the
        // target too; the same-fragment guard there is skipped for this type.
        performTransaction(popToFragment.getFragmentManager(),
                isIncluded ? popToFragment : null,
                popToFragment,
                KEY_TYPE_POP_TO);
    }

    public static Fragment getTopFragment(@NonNull final FragmentManager fragmentManager) {
        return findTopFragment(fragmentManager, false);
    }

    public static Fragment getTopStackFragment(@NonNull final FragmentManager fragmentManager) {
        return findTopFragment(fragmentManager, true);
    }

    public static Fragment findFragment(@NonNull final FragmentManager fragmentManager,
                                        final Class<? extends Fragment> fragmentClazz) {
        final List<Fragment> fragmentList = getFragmentList(fragmentManager);
        // An empty manager returns null without a lookup; otherwise the result is the fragment
        // whose tag equals the class name given when it was added, or null.
        if (fragmentList.isEmpty()) return null;
        return fragmentManager.findFragmentByTag(fragmentClazz.getName());
    }

    public static Fragment getPreviousFragment(@NonNull final Fragment fragment) {
        final FragmentManager fragmentManager = fragment.getFragmentManager();
        // A fragment not attached to a manager has no previous fragment.
        if (fragmentManager == null) return null;
        final List<Fragment> fragmentList = getFragmentList(fragmentManager);
        boolean isFind = false;
        // This walk visits fragments in the manager's getFragments() order, so the result is the
        // first fragment after the given one in that order. If the given fragment is last or
        // absent, the result is null.
        for (int i = fragmentList.size() - 1; i >= 0; --i) {
            final Fragment preFragment = fragmentList.get(i);
            if (isFind && preFragment != null) return preFragment;
            if (preFragment == fragment) {
                isFind = true;
            }
        }
        return null;
    }

    public static Fragment getTopVisibleFragment(@NonNull final FragmentManager fragmentManager) {
        return getVisibleFragment(fragmentManager, null, false);
    }

    public static Fragment getTopVisibleStackFragment(@NonNull final FragmentManager fragmentManager) {
        return getVisibleFragment(fragmentManager, null, true);
    }

    public static boolean isBackHandled(@NonNull final Fragment fragment) {
        return isBackHandled(fragment.getFragmentManager());
    }

    public static boolean isBackHandled(@NonNull final FragmentManager fragmentManager) {
        // Reads the manager's list directly, so it is walked from its last element toward the
        // first, unlike the helpers built on getFragmentList.
        final List<Fragment> fragmentList = fragmentManager.getFragments();
        if (fragmentList == null || fragmentList.isEmpty()) return false;
        for (int i = fragmentList.size() - 1; i >= 0; --i) {
            final Fragment fragment = fragmentList.get(i);
            // Only a resumed, visible fragment with the user-visible hint set that implements
            // StackInterceptor is asked, and the first one returning true ends the search. Child
            // managers are not searched.
            if (fragment != null
                    && fragment.isResumed()
                    && fragment.isVisible()
                    && fragment.getUserVisibleHint()
                    && fragment instanceof StackInterceptor) {
                if (((StackInterceptor) fragment).onBackPressed()) return true;
            }
        }
        return false;
    }

    public static void hideAllFragments(@NonNull final FragmentManager fragmentManager) {
        final List<Fragment> fragmentList = getFragmentList(fragmentManager);
        if (fragmentList.isEmpty()) return;
        // Each fragment gets its own hide transaction through hideFragment, which also sets its
        // stored hidden flag.
        for (int i = fragmentList.size() - 1; i >= 0; --i) {
            final Fragment fragment = fragmentList.get(i);
            if (fragment != null) {
                hideFragment(fragment);
            }
        }
    }

    public static Fragment showFragment(@NonNull final Fragment fragment) {
        final FragmentArgs args = getFragmentArgs(fragment);
        if (args != null) {
            setFragmentArgs(fragment, new FragmentArgs(args.id, false, args.isAddStack));
        }
        return performTransaction(fragment.getFragmentManager(), null, fragment, KEY_TYPE_SHOW);
    }

    public static void popAllFragments(@NonNull final FragmentManager fragmentManager) {
        final List<Fragment> fragmentList = getFragmentList(fragmentManager);
        if (fragmentList.isEmpty()) return;
        // Child managers are emptied first, depth first, before this manager's own back stack is
        // popped.
        for (int i = fragmentList.size() - 1; i >= 0; --i) {
            final Fragment fragment = fragmentList.get(i);
            if (fragment != null) {
                popAllFragments(fragment.getChildFragmentManager());
            }
        }
        // popBackStackImmediate runs synchronously, so the count drops on every pass and the loop
        // ends once the stack is empty.
        while (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate();
        }
    }

    public static boolean popBackStack(@NonNull final FragmentManager fragmentManager) {
        return fragmentManager.popBackStackImmediate();
    }

    public static boolean popBackStackTo(@NonNull final FragmentManager fragmentManager,
                                         Class<? extends Fragment> fragmentClazz,
                                         boolean isIncluded) {
        // The back-stack entry name is the class name that performTransaction passes to
        // addToBackStack. The inclusive flag also pops that entry, while 0 stops just above it.
        // Returns false when nothing was popped.
        return fragmentManager.popBackStackImmediate(fragmentClazz.getName(), isIncluded
                ? FragmentManager.POP_BACK_STACK_INCLUSIVE
                : 0);
    }

    public static void clearBackStack(@NonNull final FragmentManager fragmentManager) {
        while (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate();
        }
    }

    public static Fragment switchFragment(@NonNull final Fragment hideFragment,
                                          @NonNull final Fragment showFragment) {
        // Both fragments' stored flags are updated first, so their arguments match the hide and
        // show that are then committed together in one transaction on the manager of showFragment.
        final FragmentArgs hideArgs = getFragmentArgs(hideFragment);
        if (hideArgs != null) {
            setFragmentArgs(hideFragment, new FragmentArgs(hideArgs.id, true, hideArgs.isAddStack));
        }
        final FragmentArgs showArgs = getFragmentArgs(showFragment);
        if (showArgs != null) {
            setFragmentArgs(showFragment,
                    new FragmentArgs(showArgs.id, false, showArgs.isAddStack));
        }
        return performTransaction(showFragment.getFragmentManager(), hideFragment, showFragment,
                KEY_TYPE_HIDE_SHOW);
    }

    public static void removeFragment(@NonNull final Fragment removeFragment) {
        // Removes the fragment in its own committed transaction; the fragment returned by
        // performTransaction is discarded.
        performTransaction(removeFragment.getFragmentManager(), null, removeFragment,
                KEY_TYPE_POP);
    }

    public static void removeAllFragments(@NonNull final FragmentManager fragmentManager) {
        final List<Fragment> fragmentList = getFragmentList(fragmentManager);
        if (fragmentList.isEmpty()) return;
        // Recurses into each child manager before removing the fragment itself, so descendants are
        // removed before their parents; each removal is a separate commit.
        for (int i = fragmentList.size() - 1; i >= 0; --i) {
            final Fragment fragment = fragmentList.get(i);
            if (fragment != null) {
                removeAllFragments(fragment.getChildFragmentManager());
                removeFragment(fragment);
            }
        }
    }

    public static void removeEachFragment(@NonNull final FragmentManager fragmentManager) {
        final List<Fragment> fragmentList = getFragmentList(fragmentManager);
        if (fragmentList.isEmpty()) return;
        // Unlike removeAllFragments, this does not descend into child managers.
        for (int i = fragmentList.size() - 1; i >= 0; --i) {
            final Fragment fragment = fragmentList.get(i);
            if (fragment != null) {
                removeFragment(fragment);
            }
        }
    }

    public static Fragment replaceFragment(@NonNull final FragmentManager fragmentManager,
                                           final int containerId,
                                           @NonNull final Fragment replaceFragment,
                                           final boolean isAddStack) {
        setFragmentArgs(replaceFragment, new FragmentArgs(containerId, false, isAddStack));
        // This transaction type pops the current back-stack top immediately and then adds the
        // fragment into the container, rather than calling replace.
        return performTransaction(fragmentManager, null, replaceFragment, KEY_TYPE_REPLACE);
    }

    public static Fragment replaceFragmentWithElements(@NonNull final FragmentManager fragmentManager,
                                                       final int containerId,
                                                       @NonNull final Fragment replaceFragment,
                                                       final boolean isAddStack,
                                                       final SharedElement... elements) {
        setFragmentArgs(replaceFragment, new FragmentArgs(containerId, false, isAddStack));
        return performTransaction(fragmentManager, null, replaceFragment, KEY_TYPE_REPLACE,
                elements);
    }

    public static Fragment replaceWithFragment(@NonNull final Fragment addToStackFragment,
                                               @NonNull final Fragment pushedFragment,
                                               final boolean isAddStack) {
        // The container id comes from the fragment already in place. Without arguments, or with a
        // stored id of 0, nothing is pushed and null is returned.
        if (addToStackFragment.getArguments() == null) {
            return null;
        }
        final int containerId = addToStackFragment.getArguments().getInt(KEY_ARGS_ID);
        if (containerId != 0) {
            // Pushes through addFragmentWithStack, which replaces the container's content in that
            // fragment's manager.
            return FragmentUtils.addFragmentWithStack(addToStackFragment.getFragmentManager(),
                    containerId, pushedFragment, isAddStack);
        }
        return null;
    }

    public static void setBackgroundRes(@NonNull final Fragment fragment,
                                        @DrawableRes final int resId) {
        final View view = fragment.getView();
        if (view != null) {
            view.setBackgroundResource(resId);
        }
    }

    public static void setBackgroundColor(@NonNull final Fragment fragment,
                                          @ColorInt final int color) {
        final View view = fragment.getView();
        if (view != null) {
            view.setBackgroundColor(color);
        }
    }

    public static void setBackground(@NonNull final Fragment fragment, final Drawable background) {
        final View view = fragment.getView();
        if (view != null) {
            // View.setBackground exists from API 16; older devices fall back to
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                view.setBackground(background);
            } else {
                //noinspection deprecation
                view.setBackgroundDrawable(background);
            }
        }
    }

    public static List<Fragment> getFilteredFragments(@NonNull final FragmentManager
                                                               fragmentManager, boolean isStack) {
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments == null || fragments.isEmpty()) return Collections.emptyList();

        List<Fragment> fragmentList = new ArrayList<>();
        // Walks the manager's list from its last element and appends, so the returned list is
        // reversed: for a manager holding A, B, C this returns C, B, A. A manager with no
        // fragments yields an immutable empty list.
        for (int i = fragments.size() - 1; i >= 0; --i) {
            Fragment fragment = fragments.get(i);
            if (fragment == null) continue;
            if (isStack) {
                // Stack mode reads the flag from the fragment's arguments, so every fragment
                // considered here is expected to have an arguments Bundle.
                if (fragment.getArguments().getBoolean(KEY_ARGS_IS_ADD_STACK)) {
                    fragmentList.add(fragment);
                }
            } else {
                fragmentList.add(fragment);
            }
        }
        return fragmentList;
    }

    public static List<FragmentNode> getFragmentTreeInto(@NonNull final FragmentManager
                                                                  fragmentManager,
                                                          List<FragmentNode> fragmentList,
                                                          boolean isStack) {
        List<Fragment> fragments = fragmentManager.getFragments();
        // With no fragments, the immutable empty list is returned instead of the list passed in.
        if (fragments == null || fragments.isEmpty()) return Collections.emptyList();

        for (int i = fragments.size() - 1; i >= 0; --i) {
            Fragment fragment = fragments.get(i);
            if (fragment == null) continue;
            if (isStack) {
                // In stack mode, a fragment without the back-stack flag is dropped together with
                // its whole subtree. Each kept node's children come from a recursive call on its
                // child manager with a fresh list.
                if (fragment.getArguments().getBoolean(KEY_ARGS_IS_ADD_STACK)) {
                    fragmentList.add(new FragmentNode(fragment, getFragmentTreeInto(
                            fragment.getChildFragmentManager(), new ArrayList<FragmentNode>(), true)));
                }
            } else {
                fragmentList.add(new FragmentNode(fragment, getFragmentTreeInto(
                        fragment.getChildFragmentManager(), new ArrayList<FragmentNode>(), false)));
            }
        }
        return fragmentList;
    }

    public static Fragment findTopFragment(@NonNull final FragmentManager fragmentManager,
                                            final boolean isAddStack) {
        final List<Fragment> fragmentList = getFragmentList(fragmentManager);
        if (fragmentList.isEmpty()) return null;
        // Because getFragmentList is reversed, walking it from its end visits fragments in the
        // manager's getFragments() order, so the first match in that order is returned.
        for (int i = fragmentList.size() - 1; i >= 0; --i) {
            final Fragment fragment = fragmentList.get(i);
            if (fragment != null && (!isAddStack || fragment.getArguments()
                    .getBoolean(KEY_ARGS_IS_ADD_STACK))) {
                return fragment;
            }
        }
        return null;
    }

    public static Fragment getVisibleFragment(@NonNull final FragmentManager fragmentManager,
                                               final Fragment defaultFragment,
                                               final boolean isAddStack) {
        // Descends through nested managers. The first resumed, visible fragment with the
        // user-visible hint becomes the default for a search of its own child manager, so the
        // deepest such fragment is returned. When no fragment qualifies at a level, the fragment
        // from the level above, or the given default at the top, comes back.
        final List<Fragment> fragmentList = getFragmentList(fragmentManager);
        if (fragmentList.isEmpty()) return defaultFragment;
        for (int i = fragmentList.size() - 1; i >= 0; --i) {
            final Fragment fragment = fragmentList.get(i);
            if (fragment != null
                    && fragment.isResumed()
                    && fragment.isVisible()
                    && fragment.getUserVisibleHint()) {
                if (!isAddStack) {
                    return getVisibleFragment(fragment.getChildFragmentManager(), fragment,
                            false);
                }
                // In stack mode, a qualifying fragment without the back-stack flag is passed over
                // and the walk continues with the next one.
                if (fragment.getArguments().getBoolean(KEY_ARGS_IS_ADD_STACK)) {
                    return getVisibleFragment(fragment.getChildFragmentManager(), fragment,
                            true);
                }
            }
        }
        return defaultFragment;
    }

    public static List<Fragment> getFragmentList(@NonNull final FragmentManager fragmentManager) {
        return getFilteredFragments(fragmentManager, false);
    }

    public static List<FragmentNode> getFragmentTree(@NonNull final FragmentManager fragmentManager) {
        return getFragmentTreeInto(fragmentManager, new ArrayList<FragmentNode>(), false);
    }

    public static FragmentArgs getFragmentArgs(@NonNull final Fragment fragment) {
        final Bundle bundle = fragment.getArguments();
        // A missing Bundle and a stored container id of 0 both count as no arguments. The returned
        // object is a fresh copy, and changing it has no effect until it is passed to
        // setFragmentArgs.
        if (bundle != null && bundle.getInt(KEY_ARGS_ID) != 0) {
            return new FragmentArgs(
                    bundle.getInt(KEY_ARGS_ID),
                    bundle.getBoolean(KEY_ARGS_IS_HIDE),
                    bundle.getBoolean(KEY_ARGS_IS_ADD_STACK)
            );
        }
        return null;
    }

    public static void setFragmentArgs(@NonNull final Fragment fragment,
                                        final FragmentArgs args) {
        Bundle fragmentArgs = fragment.getArguments();
        // A new Bundle is attached when the fragment has none; otherwise the existing one is
        // updated in place, keeping any other keys already stored in it.
        if (fragmentArgs == null) {
            fragmentArgs = new Bundle();
            fragment.setArguments(fragmentArgs);
        }
        fragmentArgs.putInt(KEY_ARGS_ID, args.id);
        fragmentArgs.putBoolean(KEY_ARGS_IS_HIDE, args.isHide);
        fragmentArgs.putBoolean(KEY_ARGS_IS_ADD_STACK, args.isAddStack);
    }

    // Builds and commits one transaction of the given type, using the container id and
    // flags stored in the target fragment's arguments.
    public static Fragment performTransaction(@NonNull final FragmentManager fragmentManager,
                                               final Fragment fromFragment,
                                               @NonNull final Fragment toFragment,
                                               final int type,
                                               final SharedElement... elements) {
        // Going from a fragment to itself does nothing and returns null, except for
        // KEY_TYPE_POP_TO, where passing the same fragment twice means the target is removed as
        // well.
        if (fromFragment == toFragment && type != KEY_TYPE_POP_TO) return null;
        // A fromFragment that is already being removed makes the call log an error and return null
        // without committing anything.
        if (fromFragment != null && fromFragment.isRemoving()) {
            LogUtils.error(fromFragment.getClass().getName() + " is isRemoving");
            return null;
        }
        // The class name serves as both the fragment tag and the back-stack entry name, which is
        // what findFragment and popBackStackTo search by; two instances of one class share a tag.
        final String toTag = toFragment.getClass().getName();
        // The add and replace branches read args directly, so they require that setFragmentArgs
        // has run on toFragment, as every adding helper here does first.
        final Bundle args = toFragment.getArguments();

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Shared-element transitions and the default open transition are alternatives; the open
        // transition is set only when no elements are given.
        if (elements != null && elements.length != 0) {
            for (SharedElement element : elements) {
                transaction.addSharedElement(element.sharedView, element.transitionName);
            }
        } else {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }
        switch (type) {
            case KEY_TYPE_HIDE:
                transaction.hide(toFragment);
                break;
            case KEY_TYPE_SHOW:
                transaction.show(toFragment);
                break;
            case KEY_TYPE_ADD:
                transaction.add(args.getInt(KEY_ARGS_ID), toFragment, toTag);
                // Hiding in the same transaction means an isHide fragment is added without ever
                // being shown.
                if (args.getBoolean(KEY_ARGS_IS_HIDE)) {
                    transaction.hide(toFragment);
                }
                if (args.getBoolean(KEY_ARGS_IS_ADD_STACK)) {
                    transaction.addToBackStack(toTag);
                }
                break;
            case KEY_TYPE_ADD_WITH_STACK:
                // This branch calls replace, which removes the fragments already in that container
                // before adding toFragment.
                transaction.replace(args.getInt(KEY_ARGS_ID), toFragment, toTag);
                if (args.getBoolean(KEY_ARGS_IS_ADD_STACK)) {
                    transaction.addToBackStack(toTag);
                }
                break;
            case KEY_TYPE_HIDE_SHOW:
                transaction.hide(fromFragment).show(toFragment);
                break;
            case KEY_TYPE_REPLACE:
                // The current back-stack top is popped immediately, before this transaction is
                // committed, and then toFragment is added into the container.
                popBackStack(fragmentManager);
                transaction.add(args.getInt(KEY_ARGS_ID), toFragment, toTag);
                if (args.getBoolean(KEY_ARGS_IS_ADD_STACK)) {
                    transaction.addToBackStack(toTag);
                }
                break;
            case KEY_TYPE_POP_TO:
                List<Fragment> fragmentList = getFragmentList(fragmentManager);
                // Walks in the manager's getFragments() order. Every fragment met before
                // toFragment is removed, and toFragment itself too when fromFragment is set. For
                // order A, B, C and target B, A is removed, or A and B when included; C stays.
                for (int i = fragmentList.size() - 1; i >= 0; --i) {
                    final Fragment itFragment = fragmentList.get(i);
                    if (itFragment != toFragment) {
                        transaction.remove(itFragment);
                    } else {
                        if (fromFragment != null) {
                            transaction.remove(itFragment);
                        }
                        break;
                    }
                }
                break;
            case KEY_TYPE_POP:
                transaction.remove(toFragment);
                break;
        }
        // commit schedules the transaction to run later, so the manager's fragment list does not
        // reflect it at once. A type value matching no case commits an empty transaction.
        transaction.commit();
        return toFragment;
    }

    /**
     * Implemented by fragments that want the back press; returning true tells isBackHandled the
     * press was consumed.
     */
    public interface StackInterceptor {
        boolean onBackPressed();
    }

    /**
     * One node of the tree built by getFragmentTreeInto: a fragment and the nodes of its child
     * manager.
     */
    public static class FragmentNode {
        public Fragment fragment;
        public List<FragmentNode> children;

        public FragmentNode(final Fragment fragment, final List<FragmentNode> children) {
            this.fragment = fragment;
            this.children = children;
        }

        @Override
        public String toString() {
            // Prints the simple class name followed by the children, for example
            // HomeFragment->[ListFragment->no child]; a null or empty child list prints no child.
            return fragment.getClass().getSimpleName() + "->" + (children != null
                    && !children.isEmpty() ? children.toString() : "no child");
        }
    }

    /**
     * Value copy of the three stored argument entries; an id of 0 is what getFragmentArgs treats
     * as unset.
     */
    public static class FragmentArgs {
        public int id;
        public boolean isHide;
        public boolean isAddStack;

        public FragmentArgs(final int id, final boolean isHide, final boolean isAddStack) {
            this.id = id;
            this.isHide = isHide;
            this.isAddStack = isAddStack;
        }
    }

    /**
     * Pairs a view with the transition name passed to addSharedElement.
     */
    public static class SharedElement {
        public View sharedView;
        public String transitionName;

        public SharedElement(View sharedView, String transitionName) {
            this.sharedView = sharedView;
            this.transitionName = transitionName;
        }
    }
}
