/*
 * Holds one mutable flag, false until setIsFound changes it, and reports it through isShelf.
 */
package ruby.fluffy.helpme.utilites.utils;

public class OhLookyAShelfUtil {

    private boolean found = false;

    public boolean isShelf(){
        return this.found;
    }

    public void setIsFound(boolean found){
        this.found = found;
    }

}
