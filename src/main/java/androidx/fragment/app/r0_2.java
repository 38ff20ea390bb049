package androidx.fragment.app;

import java.util.ArrayList;

/** Pops the back stack down to the entry with the given name or id, as FragmentManager does. */
public final class r0_2 implements FragmentManager.OpGenerator {
    public final s0_2 fragmentManager;
    public final String name;
    public final int id;
    public final int flags;

    public r0_2(s0_2 fragmentManager, String name, int id, int flags) {
        this.fragmentManager = fragmentManager;
        this.name = name;
        this.id = id;
        this.flags = flags;
    }

    @Override
    public boolean generateOps(ArrayList<BackStackRecord> records, ArrayList<Boolean> isRecordPop) {
        return fragmentManager.manager.popBackStackState(records, isRecordPop, name, id, flags);
    }
}
