package calrarel;

/**
 * Routes a simple class name to that class's static reset hooks, so a host can rerun or undo
 * static state without reflection. A name that matches nothing is ignored silently. A null name
 * throws NullPointerException from equals.
 */
public abstract class ClassManager {

    /**
     * Reruns the named class's static-initializer body through its staticClinitSuperClone copy.
     * That copy must stay identical to the class's own static block, or a reinit diverges from a
     * first load.
     */
    public static void reinitClass(String className) {
        if(className.equals("a"))
            unnamed.a.staticClinitSuperClone();
        else if(className.equals("b"))
            unnamed.b.staticClinitSuperClone();
        else if(className.equals("c"))
            unnamed.c.staticClinitSuperClone();
        else if(className.equals("d"))
            unnamed.d.staticClinitSuperClone();
        else if(className.equals("e"))
            unnamed.e.staticClinitSuperClone();
        else if(className.equals("f"))
            unnamed.f.staticClinitSuperClone();
        else if(className.equals("g"))
            unnamed.g.staticClinitSuperClone();
        else if(className.equals("GameMidlet"))
            unnamed.GameMidlet.staticClinitSuperClone();
        else if(className.equals("h"))
            unnamed.h.staticClinitSuperClone();
        else if(className.equals("i"))
            unnamed.i.staticClinitSuperClone();
        else if(className.equals("j"))
            unnamed.j.staticClinitSuperClone();
        else if(className.equals("k"))
            unnamed.k.staticClinitSuperClone();
        else if(className.equals("l"))
            unnamed.l.staticClinitSuperClone();
        else if(className.equals("m"))
            unnamed.m.staticClinitSuperClone();
        else if(className.equals("n"))
            unnamed.n.staticClinitSuperClone();
        else if(className.equals("o"))
            unnamed.o.staticClinitSuperClone();
        else if(className.equals("p"))
            unnamed.p.staticClinitSuperClone();
    }

    /**
     * Only drops the named class's static references; nothing is reinitialized here. Keep this
     * name list in step with reinitClass, or a class gets reset only halfway.
     */
    public static void cleanClass(String className) {
        if(className.equals("a"))
            unnamed.a.staticSuperCleaningRoutine();
        else if(className.equals("b"))
            unnamed.b.staticSuperCleaningRoutine();
        else if(className.equals("c"))
            unnamed.c.staticSuperCleaningRoutine();
        else if(className.equals("d"))
            unnamed.d.staticSuperCleaningRoutine();
        else if(className.equals("e"))
            unnamed.e.staticSuperCleaningRoutine();
        else if(className.equals("f"))
            unnamed.f.staticSuperCleaningRoutine();
        else if(className.equals("g"))
            unnamed.g.staticSuperCleaningRoutine();
        else if(className.equals("GameMidlet"))
            unnamed.GameMidlet.staticSuperCleaningRoutine();
        else if(className.equals("h"))
            unnamed.h.staticSuperCleaningRoutine();
        else if(className.equals("i"))
            unnamed.i.staticSuperCleaningRoutine();
        else if(className.equals("j"))
            unnamed.j.staticSuperCleaningRoutine();
        else if(className.equals("k"))
            unnamed.k.staticSuperCleaningRoutine();
        else if(className.equals("l"))
            unnamed.l.staticSuperCleaningRoutine();
        else if(className.equals("m"))
            unnamed.m.staticSuperCleaningRoutine();
        else if(className.equals("n"))
            unnamed.n.staticSuperCleaningRoutine();
        else if(className.equals("o"))
            unnamed.o.staticSuperCleaningRoutine();
        else if(className.equals("p"))
            unnamed.p.staticSuperCleaningRoutine();
    }

}
