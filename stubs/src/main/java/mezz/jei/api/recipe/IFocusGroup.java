// Stand-in for JEI's IFocusGroup (not the real class): the ingredients the user is looking up.
package mezz.jei.api.recipe;

public interface IFocusGroup {
    IFocusGroup EMPTY = () -> true;

    boolean isEmpty();
}
