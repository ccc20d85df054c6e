/*
 * Plays its sound and wobbles when a pointer is over it, and adds a note to the recording while
 * recording is on. Every frame, onManagedUpdate scans the shared pointer lists filled by the scene
 * touch listener. Any pointer inside the sprite's box calls cal, and no pointer clears the press
 * flag, so a note sounds once each time a pointer enters instead of on every frame. onAreaTouched
 * gives a second trigger on action down.
 */
package tr.com.aldato.alper.professionalharp;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

import tr.com.aldato.alper.professionalharp.recorder.NotaDomain;

public class NotaSprite extends Sprite{
	/**
	 * Kept so that a new wobble replaces one that is still running.
	 */
	private SequenceEntityModifier sNoteSequenceModifier = null;
	private boolean press = false;
	/**
	 * The hit box is set once in the constructor from position and size; it does not follow later
	 * moves or rotation.
	 */
	float x1,x2,y1,y2;
	private int mSound;
	private boolean touched;
	public NotaSprite(float pX, float pY, int mNote,int mSound,Engine pEngine) {
		super(pX, pY, ResourceManager.getInstance().mNormalNotesTextureRegion[mNote], pEngine.getVertexBufferObjectManager());
		loadXY(pX, pY);
		this.mSound = mSound;
	}
	
	
	/**
	 * With multiTouchPlay off, the previously playing sound is paused first, so only one note
	 * rings at a time. The wobble rotates 0 to 2 degrees in 0.06 s, then to -2 in 0.08 s, then
	 * back to 0 in 0.06 s, 0.2 s in total.
	 */
	public void cal(){	
		if(press == false){
			if(GameResources.multiTouchPlay == false){
			ResourceManager.getInstance().mNoteSound[GameResources.playingNote].pause();
			}
			record();
			ResourceManager.getInstance().mNoteSound[mSound].play();
			GameResources.playingNote = mSound;
			press = true;
			if(sNoteSequenceModifier != null){
				this.unregisterEntityModifier(sNoteSequenceModifier);
			}
		    final RotationModifier moveUpModifier = new RotationModifier(0.06f, 0, 2);
		    final RotationModifier moveDownModifier = new RotationModifier(0.08f,2,-2);
		    final RotationModifier moveBackModifier = new RotationModifier(0.06f,-2,0);
		    sNoteSequenceModifier = new SequenceEntityModifier(moveUpModifier, moveDownModifier,moveBackModifier);
			
		    registerEntityModifier(sNoteSequenceModifier);
			
		}
	}
	
	/**
	 * Each recorded note carries the current recordCounter as its time.
	 */
	private void record(){
		if(GameResources.recordStarted == true){
			NotaDomain nota = new NotaDomain();
			nota.setNormal(true);
			nota.setNota(mSound);
			nota.setTime(GameResources.recordCounter);
			GameResources.liste.add(nota);
		}
	}
	

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
			// Only down presses inside the box and more than 143 below its top edge count.
			if(pSceneTouchEvent.getX()>x1 && pSceneTouchEvent.getX()<x2 && pSceneTouchEvent.getY()>y1+143 && pSceneTouchEvent.getY()<y2){
				cal();
			}
		}
			
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
	
	
	private void loadXY(float x1,float y1){
		this.x1 = x1;
		x2 = x1+getWidth();
		this.y1 = y1;
		y2 = y1 + getHeight();
	}
		
	private void cek(){
		if(press == true){
			press = false;
		}
	}
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		touched = false;
		// The bounds are strict, so a pointer lying exactly on an edge does not count.
		for(int elements= 0; elements<GameResources.xFloatList.size();elements++){
			if(GameResources.xFloatList.get(elements)>x1 && GameResources.xFloatList.get(elements)<x2
					&& GameResources.yFloatList.get(elements)>y1 && GameResources.yFloatList.get(elements)<y2){
				touched = true;
			}
		}
		if(touched == true){
			cal();
		}else{
			cek();
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
