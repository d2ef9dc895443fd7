/*
 * Declares an empty marker interface; implementing it only tags a type.
 */
package ruby.fluffy.helpme.utilites.interfaces;

public interface IEnameled {}
