/*
 * Maps a list through a Change converter into a new ArrayList, keeping input order and dropping
 * each element the converter turns into null, so the result can be shorter than the input.
 */
package net.fenvozo.android.libs.utils;

import java.util.ArrayList;
import java.util.List;

public class ParseUtils {

    public interface Change<R,F>{
        public R to(F f);
    }

    public static <R,F> List<R> parse(List<F> fs, Change<R,F> change){
        List<R> rs = new ArrayList<>();
        if(ArrayUtils.getSize(fs)>0){
            for(F f : fs){
                R r = change.to(f);
                if(r!=null){
                    rs.add(r);
                }
            }
        }
        return rs;
    }

}
