package android.support.v4.media;

public class d_2 extends c_2 {


	protected d_2() {
		super(
				null,
				null,
				null,
				null
		);
	}
}
