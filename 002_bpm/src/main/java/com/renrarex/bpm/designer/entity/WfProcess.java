/*
 * Holds one workflow process as separate Vectors of activities, transitions, activity ref sets,
 * notes, anchors and names, and links each added entity back to this process through setProcess.
 * importProcess reads the process properties and then calls readEntity. readEntity rebuilds the
 * entities from a JDOM element in a fixed order, because later kinds resolve earlier ones by id.
 * write emits the same structure: Activities and Transitions go directly under the process
 * element, and the other kinds go under ExtendedAttributes/ExtendedAttribute. A dirty flag is
 * raised by every add and remove, by property events and by figure changes on activities and
 * transitions; raising it also marks the owning dump process and puts a star on the frame title.
 * Once a frame is attached, insertEntitiesToView places every stored entity into the frame's
 * drawing view.
 */
package com.renrarex.bpm.designer.entity;

import com.renrarex.bpm.designer.draw.contrib.WfInternalInterface;
import com.renrarex.bpm.designer.draw.framework.CantSetTransitionTypeException;
import com.renrarex.bpm.designer.draw.framework.InvalidTransitionTypeException;
import com.renrarex.bpm.designer.draw.framework.Transitable;
import com.renrarex.bpm.designer.draw.standard.WfDrawingView;
import com.renrarex.bpm.designer.entity.activity.ApplicationActivity;
import com.renrarex.bpm.designer.entity.activity.UserActivity;
import com.renrarex.bpm.designer.entity.activity.WfAbstractActivity;
import com.renrarex.bpm.designer.entity.property.PropertyInvalidException;
import com.renrarex.bpm.designer.entity.property.WfProcessProperty;
import com.renrarex.bpm.designer.entity.property.application.WfApplicationDef;
import com.renrarex.bpm.designer.entity.property.attribute.WfApplication;
import com.renrarex.bpm.designer.entity.property.attribute.WfBoolean;
import com.renrarex.bpm.designer.entity.property.attribute.WfDisconnectedDisplay;
import com.renrarex.bpm.designer.entity.property.attribute.WfPerformer;
import com.renrarex.bpm.designer.entity.property.attribute.WfVersion;
import com.renrarex.bpm.designer.entity.property.participant.WfParticipantDef;
import com.renrarex.bpm.designer.entity.transition.WfTransition;
import com.renrarex.bpm.designer.io.file.WfFileIOManager;
import com.renrarex.bpm.designer.util.Utility;
import com.renrarex.draw.framework.Drawing;
import com.renrarex.draw.framework.DrawingView;
import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.FigureChangeEvent;
import com.renrarex.draw.framework.FigureChangeListener;
import com.renrarex.draw.framework.FigureEnumeration;
import com.renrarex.draw.standard.ReverseFigureEnumerator;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.util.Vector;

import org.jdom.Element;

public class WfProcess extends WfAbstractEntity implements Cloneable,FigureChangeListener
{
	/**
	 * Load-type codes 0 to 3. readFile hands a code like these unchanged to
	 * WfFileIOManager.importFile.
	 */
	public static int PROCESS_LOADTYPE_NONE = 0;

    public static int PROCESS_LOADTYPE_PROPERTIESONLY = 1;

    public static int PROCESS_LOADTYPE_ENTITIESONLY = 2;

    public static int PROCESS_LOADTYPE_ALL = 3;

    private static String ActivityDefaultName = "Activity";

    private static String TransitionDefaultName = "Transition";

    private static String ExceptionDefaultName = "Exception";

    /**
     * Host window of the drawing. It stays null until setFrame runs, and while it is null the view
     * helpers do nothing and getDrawing and getView return null.
     */
    private WfInternalInterface frame;

    /**
     * Owner of this process. It receives dirty propagation, supplies the next version number in
     * revision and gives access to the parent package; setDirty allows it to be null.
     */
    private WfDumpProcess dumpProcess;

    /**
     * Set to "File" by read and back to "None" by readEntity and importProcess, so a full import
     * ends with "None".
     */
    private String saveType;

    private String fileName;

    private boolean isDirty;

    /**
     * Activities in insertion order; the index-based getters and insertEntitiesToView walk this
     * order.
     */
    private Vector activitySet = new Vector();

    private Vector transitionSet = new Vector();

    private Vector anchorSet;

    private Vector noteSet;

    /**
     * Activity ref sets. Each one observes a loop activity, and member activities are connected to
     * it.
     */
    private Vector activityRefSetSet;

    private Vector nameSet;

    /**
     * The id and name go into a new WfProcessProperty, which backs the id lookups, participants,
     * application definitions and version used elsewhere.
     */
    public WfProcess(String id, String name, WfDumpProcess parentPackage)
    {
        noteSet = new Vector();
        anchorSet = new Vector();
        activityRefSetSet = new Vector();
        nameSet = new Vector();
        saveType = "None";
        fileName = "";
        isDirty = false;
        WfProcessProperty property = new WfProcessProperty(id, name);
        setProperty(property);
        dumpProcess = parentPackage;
        setTitle("Process");
    }

    /**
     * Only activities and transitions get this process as a figure change listener, so only their
     * later edits reach figureChanged and set the dirty flag.
     */
    public void addActivity(WfAbstractActivity activity)
    {
    	activity.addFigureChangeListener(this);
        activitySet.add(activity);
        activity.setProcess(this);
        // The performer and application references are rebound to this process's own definitions
        // after the activity's property has been read, because readActivities calls read before
        // addActivity.
        setPerformerInActivity(activity);
        if (activity instanceof ApplicationActivity)
            setApplicationToAppActivity((ApplicationActivity)activity);
        setDirty(true);
    }

    /**
     * Ref sets, anchors, names and notes are stored and linked, but this process does not listen
     * to their figure changes.
     */
    public void addActivityRefSet(WfActivityRefSet activityRefSet)
    {
        activityRefSetSet.add(activityRefSet);
        activityRefSet.setProcess(this);
        setDirty(true);
    }

    public void addAnchor(WfAnchorConnection anchor)
    {
        anchorSet.add(anchor);
        anchor.setProcess(this);
        setDirty(true);
    }

    public void addName(WfName name){
    	nameSet.add(name);
    	name.setProcess(this);
    	setDirty(true);
    }

    public void addNote(WfNote note)
    {
        noteSet.add(note);
        note.setProcess(this);
        setDirty(true);
    }

    public void addTransition(WfTransition transition)
    {
    	transition.addFigureChangeListener(this);
        transitionSet.add(transition);
        transition.setProcess(this);
        setDirty(true);
    }

    /**
     * Deep copy by Java serialization: the whole serializable graph reachable from this process is
     * written to a byte buffer and read back. Failures are printed to standard error, and if
     * reading fails null is returned.
     */
    public Object clone()
    {
        Object clone = null;
        ByteArrayOutputStream outArray = new ByteArrayOutputStream(200);
        try
        {
            ObjectOutput out = new ObjectOutputStream(outArray);
            out.writeObject(this);
            out.close();
        }
        catch(IOException e)
        {
            System.err.println((new StringBuffer()).append("Class not found: ").append(e).toString());
        }
        InputStream inArray = new ByteArrayInputStream(outArray.toByteArray());
        try
        {
            ObjectInput in = new ObjectInputStream(inArray);
            clone = in.readObject();
        }
        catch(IOException e)
        {
            System.err.println(e.toString());
        }
        catch(ClassNotFoundException e)
        {
            System.err.println((new StringBuffer()).append("Class not found: ").append(e).toString());
        }
        return clone;
    }

    /**
     * Export is exactly write; it assumes the element already holds whatever the property writer
     * needs, see write.
     */
    public void exportProcess(Element _process){
    	write(_process);
    }

    /**
     * Any change reported by a registered activity or transition marks the process dirty. The
     * other listener callbacks below ignore their events.
     */
    public void figureChanged(FigureChangeEvent e)
    {
        setDirty(true);
    }

    public void figureInvalidated(FigureChangeEvent figurechangeevent)
    {
    }

    public void figureRemoved(FigureChangeEvent figureChangeEvent)
    {
    }

    public void figureRequestRemove(FigureChangeEvent figureChangeEvent)
    {
    }

    public void figureRequestUpdate(FigureChangeEvent figureChangeEvent)
    {
    }

    /**
     * If the superclass call throws PropertyInvalidException, setDirty is skipped and the flag
     * stays as it was.
     */
    public void firePropertyChangeEvent()
        throws PropertyInvalidException
    {
        super.firePropertyChangeEvent();
        setDirty(true);
    }

    /**
     * Linear search that returns the first activity with an equal id, or null if none matches.
     * Each stored activity must have a non-null id, or the equals call fails.
     */
    public WfAbstractActivity getActivity(String activityId)
    {
        for(int i = 0; i < activitySet.size(); i++)
        {
            WfAbstractActivity activity = (WfAbstractActivity)activitySet.get(i);
            if(activity.getId().equals(activityId))
                return activity;
        }
        return null;
    }

    public WfAbstractActivity getActivity(int index)
    {
        return (WfAbstractActivity)activitySet.get(index);
    }

    /**
     * Collects every activity whose observed figure equals the given ref set, which means the
     * activities readActivityRefSets connected to it. The loop activity is not included, because
     * the ref set observes it rather than the other way round. Activities with no observed figure
     * are skipped.
     */
    public FigureEnumeration getActivityInRefSet(WfActivityRefSet activityRefset){
    	Vector v = new Vector();
    	for ( int i = 0; i < getActivitySize(); i++ ) {
    		WfAbstractActivity t = getActivity( i );
    		if ( t.observedFigure()!= null )
    		{
    			if( t.observedFigure().equals(activityRefset))
    				v.add( t );
    		}
    	}
    	return new ReverseFigureEnumerator( v );
    }

    public WfActivityRefSet getActivityRefSet(String activityRefSetId)
    {
        for(int i = 0; i < activityRefSetSet.size(); i++)
        {
            WfActivityRefSet activityRefSet = (WfActivityRefSet)activityRefSetSet.get(i);
            if(activityRefSet.getId().equals(activityRefSetId))
                return activityRefSet;
        }
        return null;
    }

    public WfActivityRefSet getActivityRefSet(int index)
    {
        return (WfActivityRefSet)activityRefSetSet.get(index);
    }

    public int getActivityRefSetSize()
    {
        return activityRefSetSet.size();
    }

    public int getActivitySize()
    {
        return activitySet.size();
    }

    public WfAnchorConnection getAnchor(String anchorId)
    {
        for(int i = 0; i < anchorSet.size(); i++)
        {
            WfAnchorConnection anchor = (WfAnchorConnection)anchorSet.get(i);
            if(anchor.getId().equals(anchorId))
                return anchor;
        }
        return null;
    }

    public WfAnchorConnection getAnchor(int index)
    {
        return (WfAnchorConnection)anchorSet.get(index);
    }

    public int getAnchorSize()
    {
        return anchorSet.size();
    }

    public boolean getDirty()
    {
        return isDirty;
    }

    /**
     * Returns null until a frame is attached.
     */
    public Drawing getDrawing()
    {
        if(frame != null)
            return frame.getDrawing();
        else
            return null;
    }

    public WfDumpProcess getDumpProcess()
    {
        return dumpProcess;
    }

    /**
     * Searches the kinds in a fixed order: activities, transitions, ref sets, notes, anchors, then
     * names. If two entities of different kinds share an id, the earlier kind wins. readAnchors
     * and readNames use this to resolve ids of any kind.
     */
    public WfEntityInterface getEntity(String entityId)
    {
        for(int i = 0; i < activitySet.size(); i++)
        {
            WfAbstractActivity activity = (WfAbstractActivity)activitySet.get(i);
            if(activity.getId().equals(entityId))
                return activity;
        }

        for(int i = 0; i < transitionSet.size(); i++)
        {
            WfTransition transition = (WfTransition)transitionSet.get(i);
            if(transition.getId().equals(entityId))
                return transition;
        }

        for(int i = 0; i < activityRefSetSet.size(); i++)
        {
            WfActivityRefSet acrivityRefset = (WfActivityRefSet)activityRefSetSet.get(i);
            if(acrivityRefset.getId().equals(entityId))
                return acrivityRefset;
        }

        for(int i = 0; i < noteSet.size(); i++)
        {
        	WfNote note = (WfNote)noteSet.get(i);
            if(note.getId().equals(entityId))
            	return note;
        }

        for(int i = 0; i < anchorSet.size(); i++)
        {
            WfAnchorConnection anchor = (WfAnchorConnection)anchorSet.get(i);
            if(anchor.getId().equals(entityId))
                return anchor;
        }

        for(int i = 0; i < nameSet.size(); i++)
        {
        	WfName name = (WfName)nameSet.get(i);
            if(name.getId().equals(entityId))
            	return name;
        }

        return null;
    }

    public String getFileName()
    {
        return fileName;
    }

    public WfInternalInterface getFrame()
    {
        return frame;
    }

    public WfName getName(String nameId){
    	for(int i = 0; i < nameSet.size(); i++)
        {
            WfName name = (WfName)nameSet.get(i);
            if(name.getId().equals(nameId))
                return name;
        }

        return null;
    }

    public WfName getName(int index){
    	return (WfName)nameSet.get( index );
    }

    public int getNameSize()
    {
        return nameSet.size();
    }

    public WfNote getNote(String noteId)
    {
        for(int i = 0; i < noteSet.size(); i++)
        {
            WfNote note = (WfNote)noteSet.get(i);
            if(note.getId().equals(noteId))
                return note;
        }
        return null;
    }

    public WfNote getNote(int index)
    {
        return (WfNote)noteSet.get(index);
    }

    public int getNoteSize()
    {
        return noteSet.size();
    }

    /**
     * Requires dumpProcess to be set, or this throws NullPointerException.
     */
    public WfPackage getParentPackage(){
    	return dumpProcess.getParentPackage();
    }

    public String getSavetType()
    {
        return saveType;
    }

    public WfTransition getTransition(String transitionId)
    {
        for(int i = 0; i < transitionSet.size(); i++)
        {
            WfTransition transition = (WfTransition)transitionSet.get(i);
            if(transition.getId().equals(transitionId))
                return transition;
        }
        return null;
    }

    public WfTransition getTransition(int index)
    {
        return (WfTransition)transitionSet.get(index);
    }

    /**
     * A transition qualifies when each end is either a member activity of the ref set or the ref
     * set's loop activity. Example: members A and B, loop L; L→A and A→B qualify, A→C does not.
     * The member enumeration is fetched again for each transition because it is used up. If the
     * set has no member activities, the inner loop never runs and nothing is collected.
     */
    public FigureEnumeration getTransitionInRefSet(WfActivityRefSet activityRefset){
    	Vector v = new Vector();
    	WfAbstractActivity loop = (WfAbstractActivity)activityRefset.observedFigure();
    	for ( int i = 0; i < getTransitionSize(); i++ ) {

    		boolean isStartFigureinSet = false;
    		boolean isEndFigureinSet = false;

    		WfTransition transition = getTransition( i );
    		FigureEnumeration activities = getActivityInRefSet(activityRefset);

    		// Transitions with a missing start or end figure can never qualify.
    		if ( transition.startFigure() != null  && transition.endFigure() != null )
    		{
    			while ( activities.hasMoreElements() ) {
	    			WfAbstractActivity activity = (WfAbstractActivity)activities.nextFigure();
	    			if (transition.startFigure().equals(activity) || transition.startFigure().equals(loop))
	    				isStartFigureinSet = true;
	    			if (transition.endFigure().equals(activity) || transition.endFigure().equals(loop))
	    				isEndFigureinSet = true;
	    			if(isStartFigureinSet && isEndFigureinSet)
	    				break;
    			}

    			if (isStartFigureinSet && isEndFigureinSet){
    				v.add( transition );
    			}
    		}
    	}
    	return new ReverseFigureEnumerator( v );
    }

    public int getTransitionSize()
    {
        return transitionSet.size();
    }

    /**
     * Returns null until a frame is attached.
     */
    public DrawingView getView()
    {
        if(frame != null)
            return frame.getDrawingView();
        else
            return null;
    }

    /**
     * The flag is cleared before reading, but each add call made by readEntity sets it again. The
     * file name is cleared and the save type ends as "None" whatever read set.
     */
    public void importProcess(Element _process)
    {
    	isDirty = false;
        read(_process);
        readEntity(_process);
        setFilename( "" );
        setSaveType( "None" );
        // Without a frame the figures are placed later by setFrame.
        if ( getFrame() != null )
        	insertEntitiesToView();
    }

    /**
     * Each insert helper returns quietly when no frame is attached and casts the frame's view to
     * WfDrawingView in order to use addWithoutProcess.
     */
    private void insertActityToView(WfAbstractActivity activity)
    {
        if(frame == null)
            return;
        WfDrawingView view = (WfDrawingView)frame.getDrawingView();
        view.addWithoutProcess(activity);
    }

    private void insertActivityRefSetToView(WfActivityRefSet activityRefSet)
    {
        if(frame == null)
            return;
        WfDrawingView view = (WfDrawingView)frame.getDrawingView();
        view.addWithoutProcess(activityRefSet);
        // Ref sets are pushed to the back of the drawing so that the activities they group are
        // drawn over them.
        view.drawing().sendToBack(activityRefSet);
    }
    private void insertAnchorToView(WfAnchorConnection anchor)
    {
        if(frame == null)
            return;
        WfDrawingView view = (WfDrawingView)frame.getDrawingView();
        view.addWithoutProcess(anchor);
    }

    /**
     * Adds figures in this order: activities, transitions, ref sets, notes, anchors, names. Ref
     * sets and notes are then sent behind the figures added before them. Called from setFrame and
     * from importProcess once a frame exists.
     */
    public void insertEntitiesToView()
    {
        for(int i = 0; i < activitySet.size(); i++)
        {
            WfAbstractActivity activity = getActivity(i);
            insertActityToView(activity);
        }

        for(int i = 0; i < transitionSet.size(); i++)
        {
            WfTransition transition = getTransition(i);
            insertTransitionToView(transition);
        }

        for(int i = 0; i < activityRefSetSet.size(); i++)
        {
            WfActivityRefSet activityRefSet = getActivityRefSet(i);
            insertActivityRefSetToView(activityRefSet);
        }

        for(int i = 0; i < noteSet.size(); i++)
        {
        	WfNote note = getNote(i);
        	insertNoteToView(note);
        }

        for ( int i = 0 ; i < anchorSet.size(); i++ )
        {
        	WfAnchorConnection anchor = getAnchor( i );
        	insertAnchorToView( anchor );
        }

        for ( int i = 0 ; i < nameSet.size(); i++ )
        {
        	WfName name = getName( i );
        	insertNameToView( name );
        }

    }


    private void insertNameToView (WfName name){
    	 if(frame == null)
    	        return;
    	        WfDrawingView view = (WfDrawingView)frame.getDrawingView();
    	        view.addWithoutProcess(name);
    }

    private void insertNoteToView(WfNote note)
    {
        if(frame == null)
            return;
        WfDrawingView view = (WfDrawingView)frame.getDrawingView();
        view.addWithoutProcess(note);
        // Notes are also sent to the back, behind activities and transitions.
        view.drawing().sendToBack(note);
    }

    /**
     * Expects the transition's attribute set to contain DisconnectedDisplay and ViewName; a
     * missing one makes the cast value null and the call on it throw.
     */
    private void insertTransitionToView(WfTransition transition)
    {
        if(frame == null)
            return;
        WfDrawingView view = (WfDrawingView)frame.getDrawingView();
        view.addWithoutProcess(transition);
        WfDisconnectedDisplay dcDisplay = (WfDisconnectedDisplay)transition.getProperty().getAttributeSet().findAttributeByName("DisconnectedDisplay");
        // A disconnected transition also shows its two splitter figures.
        if(dcDisplay.getBoolean())
        {
            view.addWithoutProcess(transition.getTransitionSplitterFigures()[0]);
            view.addWithoutProcess(transition.getTransitionSplitterFigures()[1]);
        }
        // Only the first name attached to this transition gets its visibility from ViewName; the
        // method returns right after it.
        for(int i = 0; i < nameSet.size(); i++)
        {
            if(((WfName)nameSet.get(i)).observedFigure() == transition)
            {
                boolean nameVisible = ((WfBoolean)transition.getProperty().getAttributeSet().findAttributeByName("ViewName")).getBoolean();
                getName(i).setVisible(nameVisible);
                return;
            }
        }
    }

    /**
     * Reads only the process properties; the entities come from readEntity.
     */
    public void read(Element jdomdoc)
    {
    	this.getProperty().read(jdomdoc);
        setSaveType("File");
    }

    /**
     * Each Activity element has its class name taken from
     * ExtendedAttributes/ExtendedAttribute/Design/Class/ActivityClass and gets an activity built
     * from it. The path lookups sit outside the try, so a missing element ends the whole loop with
     * an exception. Failures inside the try only skip that one activity.
     */
    protected void readActivities(Element _activities)
    {
        java.util.List list = _activities.getChildren("Activity");
        for(int i = 0; i < list.size(); i++)
        {
        	System.out.println("readActivities");
            Element _activity = (Element)list.get(i);
            Element _xActivity = (Element)(_activity.getChild("ExtendedAttributes").getChild("ExtendedAttribute").getChild("XActivity"));
            Element _design =  (Element)(_activity.getChild("ExtendedAttributes").getChild("ExtendedAttribute").getChild("Design"));
            Element _class = (Element)_design.getChild("Class");
            String className = _class.getChild("ActivityClass").getText();
            try
            {
                WfAbstractActivity activity = (WfAbstractActivity)Utility.makeInstance(className);
                // For user activities, the element name of the first child of XActivity picks the
                // type code: Generic gives 22, Informant 23 and MutantGeneric 24. Any other name
                // keeps the default type.
                if ( activity instanceof UserActivity ) {
                	String userActivityName =((Element)_xActivity.getChildren().get(0)).getName();
                	if ( userActivityName.equals( "Generic"  ) ){
                		activity.setActivityType( 22 );
                	}
                	else if ( userActivityName.equals( "Informant" ) ) {
                		activity.setActivityType( 23 );
                	}
                	if(userActivityName.equals("MutantGeneric")){
                		activity.setActivityType( 24 );
                	}
                }
                // Read comes before addActivity so that the performer and application rebinding in
                // addActivity sees the stored attributes.
                activity.read(_activity);
                addActivity(activity);
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Needs the activities to be read already, since both the loop activity and the member
     * activities are found by id. Only ActivityRefs are read here; the TransitionRefs that write
     * emits are not used.
     */
    protected void readActivityRefSets(Element _activityRefSets)
    {
        java.util.List list = _activityRefSets.getChildren("ActivityRefSet");
        for(int i = 0; i < list.size(); i++)
        {
        	System.out.println("readActivityRefSets");
            Element _activitySet = (Element)list.get(i);

            try
            {
                WfActivityRefSet activityRefSet = new WfActivityRefSet();
                activityRefSet.read(_activitySet);
                Figure loopActivity = getActivity(activityRefSet.getLoopActivityId());
                // A missing loop activity is only logged, and connect still receives null.
                if ( loopActivity == null ) {
                	System.out.println("loopActivity가 없습니다.");
                }
                activityRefSet.connect( loopActivity );

                java.util.List activityReflist =
                	(_activitySet.getChild("ActivityRefs")).getChildren("ActivityRef");


                for ( int j = 0 ; j < activityReflist.size() ; j++ )
                {
                	System.out.println("Activity를 연결 시킵니다.");
                	Element _activityRef = (Element) activityReflist.get( j );
                	String activityId =  _activityRef.getAttribute( "Id" ).getValue();
                	WfAbstractActivity activity = getActivity( activityId );
                	// Unknown member ids are skipped. The display box is saved before connect and
                	// restored afterwards, so the activity keeps its stored position.
                	if ( activity != null )
                	{
                		Rectangle rec = activity.displayBox();
                		activity.connect(activityRefSet);
                		activity.displayBox( rec );
                	}
                }
                addActivityRefSet(activityRefSet);
            }
            catch(Exception _ex)
            {
                _ex.printStackTrace();
            }
        }
    }

    /**
     * Both ends are resolved through getEntity, so an anchor may join entities of any kind. Each
     * end is hooked to the connector at its figure's center. An end that is not found is left
     * unconnected, and the anchor is added either way.
     */
    protected void readAnchors(Element _anchors)
    {
        java.util.List list = _anchors.getChildren("Anchor");
        for(int i = 0; i < list.size(); i++)
        {
        	System.out.println("readAnchors");
            Element _anchor = (Element)list.get(i);
            try
            {
            	WfAnchorConnection anchor = new WfAnchorConnection();
                anchor.read(_anchor);

                Figure sc = (Figure)getEntity(anchor.getFromActivityId());
				Figure ec = (Figure)getEntity(anchor.getToActivityId());
				if ( sc != null ) {
					anchor.connectStart( sc.connectorAt( sc.center().x  ,sc.center().y  ) );
					System.out.println("################anchor.connectStart##########");
				}
				if ( ec != null ) {
					anchor.connectEnd( ec.connectorAt( ec.center().x  , ec.center().y ) );
					System.out.println("###############anchor.connectEnd#############");
				}

				addAnchor(anchor);

            }
            catch(Exception _ex)
            {
                _ex.printStackTrace();
            }
        }
    }

    /**
     * Order matters: ref sets and transitions look up activities, and names and anchors look up
     * entities of any kind, so activities come first and names and anchors come last. The extended
     * attribute must contain ActivityRefSets, Notes, Anchors and Names; a missing one makes its
     * reader throw.
     */
    public void readEntity(Element _process)
    {
    	Element _extendedAttribute = (Element)( _process.getChild("ExtendedAttributes").getChild("ExtendedAttribute") );
        Element _activities = _process.getChild("Activities");
        readActivities(_activities);

        Element _activityRefsets = (Element)(_extendedAttribute.getChild("ActivityRefSets"));
        readActivityRefSets(_activityRefsets);

        Element _transitions = _process.getChild("Transitions");
        readTransitions(_transitions);

        Element _notes = (Element)(_extendedAttribute.getChild("Notes"));
        readNotes(_notes);

        Element _anchors = (Element)(_extendedAttribute.getChild("Anchors"));
        readAnchors(_anchors);

        Element _names = (Element)(_extendedAttribute.getChild("Names"));
        readNames(_names);

        this.setSaveType("None");
    }

    /**
     * Delegates loading to WfFileIOManager, which is given this process to fill.
     */
    public void readFile(int loadType)
    {
        WfFileIOManager  fileManager = new WfFileIOManager();
        fileManager.importFile(this, loadType);
    }

    /**
     * Each name is attached to the entity whose id is its parent id. connect can move the name, so
     * the difference between the stored box and the box after connect is applied back. Example:
     * stored at (100,50) and (120,40) after connect gives moveBy(-20,10), which returns it to
     * (100,50).
     */
    protected void readNames(Element _names){
    	java.util.List list = _names.getChildren("Name");
        for(int i = 0; i < list.size(); i++)
        {
        	System.out.println("readNames");
            Element _name = (Element)list.get(i);
            try
            {
            	WfName name = new WfName();
                name.read(_name);
                Rectangle oldPos = name.displayBox();
                Figure namedFigure = (Figure)getEntity(name.getParentId());

                if ( namedFigure != null ){
					name.connect(namedFigure);
					if ( namedFigure instanceof WfTransition )
					{
						WfTransition transition = (WfTransition) namedFigure;
						// Type 5 is the type readTransitions gives to ExceptionTran transitions;
						// their names get red text.
						if ( transition.getType() == 5 )
						{
							name.setAttribute( "TextColor", Color.red );
						}
					}
				}
				Rectangle newPos = name.displayBox();
                double x = oldPos.getX()-newPos.getX();
                double y = oldPos.getY()-newPos.getY();
                name.moveBy((int)x,(int)y);
				addName(name);
            }
            catch(Exception _ex)
            {
                _ex.printStackTrace();
            }
        }
    }

    protected void readNotes(Element _notes)
    {
        java.util.List list = _notes.getChildren("Note");
        for(int i = 0; i < list.size(); i++)
        {
        	System.out.println("readNotes");
            Element _note = (Element)list.get(i);
            try
            {
            	WfNote note = new WfNote();
                note.read(_note);
                addNote(note);
            }
            catch(Exception _ex)
            {
                _ex.printStackTrace();
            }
        }
    }

    /**
     * The element name of the first child of XTransition picks the type: ExceptionTran gives 5,
     * LoopBeginTran 3, LoopEndTran 4, and anything else 2.
     */
    protected void readTransitions(Element _transitions)
    {
        java.util.List list = _transitions.getChildren("Transition");
        for(int i = 0; i < list.size(); i++)
        {
        	System.out.println("readTransitions");
            Element _transition = (Element)list.get(i);
            Element _xTransition = _transition.getChild("ExtendedAttributes").getChild("ExtendedAttribute").getChild("XTransition");
            _transition.getChild("ExtendedAttributes").getChild("ExtendedAttribute").getChild("Design");

            try
            {
                String type = ((Element)_xTransition.getChildren().get(0)).getName();
                int newType = 2;
                if(type.equals("ExceptionTran"))
                    newType = 5;
                else if(type.equals("LoopBeginTran"))
                    newType = 3;
                else if(type.equals("LoopEndTran"))
                    newType = 4;
                WfTransition transition = new WfTransition(newType);
                // The transition is added before it is read, so one whose later steps throw stays
                // in the process but is not connected.
                addTransition(transition);
                transition.read(_transition);
                transition.setType(transition.getType());

				// The stored first and last points choose which connector of each end figure is
				// used. A transition with no points throws here.
				Vector points = transition.getPoints();
				Point sPos = (Point) points.get( 0 );
				Point ePos = (Point) points.get( points.size() - 1 );

				Figure sc = (Figure) getActivity( transition.getFromActivityId() );
				Figure ec = (Figure) getActivity( transition.getToActivityId() );


				// Only ends that implement Transitable are connected. The end figure's transition
				// role is set only if it accepts this type, and a refusal is printed and ignored.
				if ( sc != null && sc instanceof Transitable ) {

					transition.connectStart( sc.connectorAt( sPos.x, sPos.y ) );
					Transitable ts = (Transitable) sc;

					if ( ts.canStartTransition( transition.getType() ) ) {
						try {
							ts.setStartTransition( transition.getType() );
						}
						catch ( CantSetTransitionTypeException es ) {
							es.printStackTrace();
						}
						catch ( InvalidTransitionTypeException ei ) {
							ei.printStackTrace();
						}
					}
				}
				if ( ec != null && ec instanceof Transitable ) {

					transition.connectEnd( ec.connectorAt( ePos.x, ePos.y ) );

					Transitable te = (Transitable) ec;
					if ( te.canEndTransition( transition.getType() ) ) {
						try {
							te.setEndTransition( transition.getType() );
						}
						catch ( CantSetTransitionTypeException es ) {
							es.printStackTrace();
						}
						catch ( InvalidTransitionTypeException ei ) {
							ei.printStackTrace();
						}
					}
				}

				transition.updateConnection();
            }
            catch(Exception _ex)
            {
                _ex.printStackTrace();
            }
        }
    }

    /**
     * Undoes addActivity: the listener is removed, the activity is removed from the set and its
     * process link is set to null. The performer and application rebinding is not undone.
     */
    public void removeActivity(WfAbstractActivity activity)
    {
    	activity.removeFigureChangeListener(this);
        activitySet.remove(activity);
        activity.setProcess(null);
        setDirty(true);
    }

    public void removeActivityRefSet(WfActivityRefSet activityRefSet)
    {
        activityRefSetSet.remove(activityRefSet);
        activityRefSet.setProcess(null);
        setDirty(true);
    }
    public void removeAnchor(WfAnchorConnection anchor)
    {
        anchorSet.remove(anchor);
        anchor.setProcess(null);
        setDirty(true);
    }

    public void removeName(WfName name){
    	nameSet.remove(name);
        name.setProcess(null);
        setDirty(true);
    }
    public void removeNote(WfNote note)
    {
        noteSet.remove(note);
        note.setProcess(null);
        setDirty(true);
    }

    public void removeTransition(WfTransition transition)
    {
    	transition.removeFigureChangeListener(this);
        transitionSet.remove(transition);
        transition.setProcess(null);
        setDirty(true);
    }

    /**
     * Requires an attached frame, because getView returns null without one.
     */
    public void repaint()
    {
        getView().paint(getView().getGraphics());
    }

    /**
     * Asks the dump process for the version that follows the current one, and copies its major and
     * minor numbers into the current version object in place.
     */
    public void revision()
    {
        WfVersion curVersion = ((WfProcessProperty)getProperty()).getVersion();
        WfVersion newVersion = getDumpProcess().getNextVersion(curVersion);
        curVersion.setMajorVersion(newVersion.getMajorVersion());
        curVersion.setMinorVersion(newVersion.getMinorVersion());
    }

    /**
     * Replaces the activity's application definition with this process's definition that has the
     * same id, so both refer to one object. Example: a stored def with id "app1" is swapped for
     * the process's "app1" entry. If nothing matches, or no application is set, the activity is
     * left unchanged.
     */
    private void setApplicationToAppActivity(ApplicationActivity activity)
    {
        WfApplication recordedA =  (WfApplication)activity.
                getProperty().getAttributeSet().findAttributeByName((new WfApplication()).getName());
        if(recordedA != null && recordedA.getValue() != null)
        {
            String inputedId = ((WfApplicationDef)recordedA.getValue()).getId();
            for(int i = 0; i < getProperty().getApplicationDefSet().size(); i++)
                if(inputedId.equals(((WfApplicationDef)getProperty().getApplicationDefSet().get(i)).getId()))
                {
                    recordedA.setValue((WfApplicationDef)getProperty().getApplicationDefSet().get(i));
                    break;
                }
        }
    }

    /**
     * Marking dirty also marks the dump process and changes the frame title from its default, such
     * as "Proc", to "Proc *". Clearing the flag restores the default title but leaves the dump
     * process flag as it is.
     */
    public void setDirty(boolean isDirty)
    {
        this.isDirty = isDirty;
        if(isDirty)
        {
            if(dumpProcess != null)
                dumpProcess.setDirty(isDirty);
            if(frame != null)
                frame.setTitle((new StringBuffer()).append(frame.getDefaultTitle()).append(" *").toString());
        } else
        if(frame != null)
            frame.setTitle(frame.getDefaultTitle());
    }

    public void setDumpProcess(WfDumpProcess dumpProcess)
    {
        this.dumpProcess = dumpProcess;
    }

    public void setFilename(String name)
    {
        fileName = name;
    }

    /**
     * The frame is told about this process before it is stored. insertEntitiesToView then adds
     * every existing entity to its view, and with a null frame each insert helper does nothing.
     */
    public void setFrame(WfInternalInterface frame)
    {
        if(frame != null)
        	frame.setProcess(this);
        if(getSavetType().equals("File")){}
        this.frame = frame;
        insertEntitiesToView();
    }

    /**
     * If the activity has a Performer attribute with a value, that value is replaced by this
     * process's participant with the same id, and an unknown id leaves it unchanged. If the value
     * is null, participant index 0 is assigned.
     */
    private void setPerformerInActivity(WfAbstractActivity activity)
    {
        WfPerformer recordedP =  (WfPerformer)activity.
                getProperty().getAttributeSet().findAttributeByName("Performer");
        if(recordedP != null )
        {
        	if ( recordedP.getValue() != null ) {
        		String inputedId = ((WfParticipantDef)recordedP.getValue()).getId();
        		for(int i = 0; i < getProperty().getParticipantSet().size(); i++)
                    if(inputedId.equals(((WfParticipantDef)getProperty().getParticipantSet().get(i)).getId()))
                    {
                        recordedP.setValue((WfParticipantDef)getProperty().getParticipantSet().get(i));
                        break;
                    }
        	}
        	else{
        		// Assumes the process has at least one participant; with an empty set this get
        		// fails.
        		WfParticipantDef dynamic = (WfParticipantDef)getProperty().getParticipantSet().get(0);
        		recordedP.setValue( dynamic );
        	}
        }

    }

    public void setSaveType(String type)
    {
        saveType = type;
    }

    /**
     * Shows the version value. It throws if the version or its value is null.
     */
    public String toString()
    {
        return ((WfProcessProperty)getProperty()).getVersion().getValue().toString();
    }

    /**
     * The property writer must create ExtendedAttributes/ExtendedAttribute first, because the next
     * line looks it up and uses it without a check.
     */
    public void write(Element _process)
    {
    	this.getProperty().write(_process);
    	Element _extendedAttribute= (Element)(_process.getChild("ExtendedAttributes").getChild("ExtendedAttribute") );
        Element _activities = new Element("Activities");
        for(int i = 0; i < activitySet.size(); i++)
        {
            WfAbstractActivity activity = getActivity(i);
            Element _activity = new Element("Activity");
            activity.write(_activity);
            _activities.addContent(_activity);
        }
        // Activities are appended before the ref-set loop runs, because writeActivityRefSets
        // searches these Activity elements for the loop activity.
        _process.addContent(_activities);
        Element _transitions = new Element("Transitions");
        for(int i = 0; i < transitionSet.size(); i++)
        {
            WfTransition transition = getTransition(i);
            Element _transition = new Element("Transition");
            transition.write(_transition);
            _transitions.addContent(_transition);
        }
        _process.addContent(_transitions);


        Element _activityRefsets = new Element("ActivityRefSets");
        _extendedAttribute.addContent(_activityRefsets);
        for(int i = 0; i < activityRefSetSet.size(); i++)
        {
            WfActivityRefSet activityRefSet = getActivityRefSet(i);
            Element _activityRefSet = new Element("ActivityRefSet");
            // The ActivityRefs and TransitionRefs children are added before the ref set writes its
            // own content into the same element.
            writeActivityRefSets(_process,_activityRefSet,activityRefSet);
            activityRefSet.write(_activityRefSet);
            _activityRefsets.addContent(_activityRefSet);
        }

        Element _notes = new Element("Notes");
        for(int i = 0; i < noteSet.size(); i++)
        {
            WfNote note = getNote(i);
            Element _note = new Element("Note");
            note.write(_note);
            _notes.addContent(_note);
        }
        _extendedAttribute.addContent(_notes);

        Element _anchors = new Element("Anchors");
        for ( int i = 0 ; i < anchorSet.size(); i++ )
        {
        	WfAnchorConnection anchor = getAnchor(i);
        	// setActivityId is called on each anchor right before its element is written.
        	anchor.setActivityId();
        	Element _anchor = new Element( "Anchor" );
        	anchor.write( _anchor );
        	_anchors.addContent( _anchor );
        }
        _extendedAttribute.addContent(_anchors);

        Element _names = new Element("Names");
        for ( int i = 0 ; i < nameSet.size(); i++ )
        {
        	WfName name = getName(i);
        	Element _name = new Element( "Name" );
        	name.write( _name );
        	_names.addContent( _name );
        }
        _extendedAttribute.addContent(_names);
    }

    /**
     * After tagging the loop activity's element, lists the ids of the member activities and of the
     * transitions that getTransitionInRefSet selects. The loop activity is matched by its Id
     * attribute among all children of Activities, and the tag goes into the first child of that
     * activity's XActivity.
     */
    protected void writeActivityRefSets(Element _process, Element _activityRefSet,WfActivityRefSet activityRefset)
    {
    	/**
    	 * Loop 객체의 XActivity에 ActivityRefSet의 Id를 가진 "ActivityRefSetRef"를 추가한다.
    	 */
    	String loopId = ((WfAbstractActivity)activityRefset.observedFigure()).getId();
    	Element _activities = (Element)(_process.getChild("Activities"));

    	java.util.List list = (java.util.List)_activities.getChildren();
    	for ( int i = 0 ; i < list.size() ; i++ ) {
    		Element _activity =  (Element)list.get(i);
    		if ( (_activity.getAttribute("Id").getValue()).equals(loopId) ) {
    			Element _xActivity =
    				(Element)(_activity.getChild("ExtendedAttributes").getChild("ExtendedAttribute").getChild("XActivity"));
    			Element _activityRefSetRef = new Element( "ActivityRefSetRef" );
    			_activityRefSetRef.setAttribute("Id",activityRefset.getId());
    			((Element)_xActivity.getChildren().get(0)).addContent(_activityRefSetRef);
			}
    	}

    	FigureEnumeration activities = getActivityInRefSet(activityRefset);
    	Element activityRefs = new Element("ActivityRefs");
    	while( activities.hasMoreElements() )
    	{
    		WfAbstractActivity activity = (WfAbstractActivity)activities.nextFigure();
    		Element activityRef = new Element("ActivityRef");
            activityRef.setAttribute("Id",activity.getId());
            activityRefs.addContent(activityRef);
    	}
    	_activityRefSet.addContent(activityRefs);

    	FigureEnumeration transitions = getTransitionInRefSet(activityRefset);
    	Element transitionRefs = new Element("TransitionRefs");

    	while( transitions.hasMoreElements() )
    	{
    		WfTransition transition = (WfTransition)transitions.nextFigure();
    		Element transitionRef = new Element("TransitionRef");
    		transitionRef.setAttribute("Id",transition.getId());
    		// Type codes map back to the names readTransitions understands: 3 to LoopBeginTran, 4
    		// to LoopEndTran and 5 to ExceptionTran. Every other type, including 2, becomes
    		// GenericTran.
    		switch ( transition.getType() ) {
    			case 3:
					transitionRef.setAttribute("Type","LoopBeginTran");
					break;
				case 4:
					transitionRef.setAttribute("Type","LoopEndTran");
					break;
				case 5:
					transitionRef.setAttribute("Type","ExceptionTran");
					break;
				default:
					transitionRef.setAttribute("Type","GenericTran");
					break;
			}

    		transitionRefs.addContent(transitionRef);
    	}

    	_activityRefSet.addContent(transitionRefs);
    }
}
