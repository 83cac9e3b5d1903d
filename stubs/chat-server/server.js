// Stand-in for the app's chat backend: one HTTP server that takes the app's chat posts
// (POST /api/chat/mobile) and answers through Socket.IO (event "newMessage") to the sockets of
// the posting user. Sockets name their user with the handshake query parameter userId.
// Usage: node server.js [port]   (or env PORT; default 3000). Listens on 127.0.0.1.

const http = require('http');
const { Server } = require('socket.io');

const MENU = { title: 'Ana menü', payload: 'ANA_MENU' };
const MAIN_REPLIES = [
    { title: 'Şiddet türleri', payload: 'SIDDET_TURLERI' },
    { title: 'Videolar', payload: 'VIDEOLAR' },
    { title: 'Şiddet testi', payload: 'SIDDET_TESTI' },
    { title: 'Destek noktaları', payload: 'DESTEK' },
    { title: 'Nereye başvurabilirim?', payload: 'NEREYE_BASVURU' },
    { title: 'Tehlikedeyim', payload: 'TEHLIKEDEYIM' },
    { title: 'Acil numaralar', payload: 'ACIL_NUMARALAR' },
];

// Bot answers by the text the app posts (a quick-reply payload, or /user_visit). The comment on
// each names the MainActivity.onReply command that a tap on the answer's bubble sends.
const ANSWERS = {
    '/user_visit': {
        text: 'Merhaba! Ben yardım asistanıyım. Aşağıdaki konulardan birini seçebilirsin.',
        quick_replies: MAIN_REPLIES,
    },
    ANA_MENU: {
        text: 'Başka hangi konuda yardımcı olabilirim?',
        quick_replies: MAIN_REPLIES,
    },
    SIDDET_TURLERI: { // "Şiddet Türleri"
        text: 'Şiddetin tek bir biçimi yoktur: fiziksel, psikolojik, cinsel, ekonomik ve siber şiddet en sık görülenleridir. <b>Ayrıntılar için bu mesaja dokun.</b>',
        quick_replies: [MENU],
    },
    VIDEOLAR: { // "Videolar"
        text: 'Konuyu kısa anlatımlarla öğrenmek istersen eğitim videolarına göz atabilirsin. <b>Listeyi açmak için bu mesaja dokun.</b>',
        quick_replies: [MENU],
    },
    SIDDET_TESTI: { // "Ana Sayfa"
        text: 'İlişkinde yaşadıklarını değerlendirmek için <b>Şiddet Testi</b> sorularını yanıtlayabilirsin. Başlamak için bu mesaja dokun.',
        quick_replies: [MENU],
    },
    DESTEK: { // "Harita"
        text: 'Sana yakın destek noktalarını uygulamanın Destek kısmından haritada görebilirsin. <b>Haritayı açmak için bu mesaja dokun.</b>',
        quick_replies: [MENU],
    },
    NEREYE_BASVURU: { // "Nereye başvurmalıyım"
        text: '<b>Nereye Başvurabilirim?</b> Polis, jandarma, savcılık ve ŞÖNİM başvurunu alır. Tam liste için bu mesaja dokun.',
        quick_replies: [
            { title: 'Kadın konukevleri', payload: 'KONUKEVI' },
            { title: 'Önleyici tedbirler', payload: 'TEDBIRLER' },
            MENU,
        ],
    },
    KONUKEVI: { // "Kadın Konukevleri bana nasıl yardımcı oluyor?"
        text: 'Kadın konukevlerinin sana sunduğu başlıca olanaklar: güvenli bir kalacak yer, psikolojik ve hukuki danışmanlık, iş bulma desteği. Ayrıntılar için bu mesaja dokun.',
        quick_replies: [MENU],
    },
    TEDBIRLER: { // "Bana şiddet uygulayan ... önleyici tedbirler neler?"
        text: 'Seni tehdit eden kişi için hâkim önleyici tedbirler verebilir: uzaklaştırma, yaklaşmama, iletişim yasağı gibi. Ayrıntılar için bu mesaja dokun.',
        quick_replies: [MENU],
    },
    TEHLIKEDEYIM: { // "Şiddete uğruyorum ya da tehlikedeyim. Beni koruyacak tedbirler neler?"
        text: 'Yalnız ve çaresiz değilsin. Önce kendini güvene al ve güvendiğin birine haber ver. Seni koruyacak tedbirler için bu mesaja dokun.',
        quick_replies: [
            { title: 'Acil numaralar', payload: 'ACIL_NUMARALAR' },
            { title: 'Önleyici tedbirler', payload: 'TEDBIRLER' },
            MENU,
        ],
    },
    ACIL_NUMARALAR: { // "Acil Numara"
        text: 'Acil bir durumda 155 Polis İmdat ve 156 Jandarma İmdat hatlarını günün her saati arayabilirsin. Numaraları görmek için bu mesaja dokun.',
        quick_replies: [
            { title: '112', payload: 'ACIL_112' },
            { title: 'Alo 183', payload: 'ALO_183' },
            MENU,
        ],
    },
    ACIL_112: { // "112"
        text: 'Can güvenliğin tehlikedeyse ya da yaralandıysan Acil Çağrı Merkezi 112 hattını arayabilirsin. Aramak için bu mesaja dokun.',
        quick_replies: [MENU],
    },
    ALO_183: { // "183"
        text: 'Sosyal destek hattına ücretsiz ulaşabilirsin. Alo 183 Aramak için bu mesaja dokun.',
        quick_replies: [MENU],
    },
};
const UNKNOWN = {
    text: 'Üzgünüm, bunu anlayamadım. Aşağıdaki konulardan birini seçebilir misin?',
    quick_replies: MAIN_REPLIES,
};

// The socket event payload in the shape the app parses.
function toMessage(answer) {
    const payload = answer.quick_replies ? { quick_replies: answer.quick_replies } : {};
    return { text: answer.text, rawMessage: { data: { payload } } };
}

// Answers for users that have no socket yet, delivered when one connects.
const pending = new Map();

function deliver(userId, message) {
    const room = io.sockets.adapter.rooms.get(userId);
    if (room && room.size > 0) {
        io.to(userId).emit('newMessage', message);
    } else {
        if (!pending.has(userId)) pending.set(userId, []);
        pending.get(userId).push(message);
    }
}

function sendJson(res, status, body) {
    res.writeHead(status, { 'Content-Type': 'application/json' });
    res.end(JSON.stringify(body));
}

function handlePost(req, res) {
    let body = '';
    req.setEncoding('utf8');
    req.on('data', (chunk) => { body += chunk; });
    req.on('end', () => {
        let data;
        try {
            data = JSON.parse(body);
        } catch (e) {
            sendJson(res, 400, { error: 'invalid JSON' });
            return;
        }
        const userId = data && data.user && data.user.userId;
        if (!userId || typeof data.text !== 'string') {
            sendJson(res, 400, { error: 'text and user.userId are required' });
            return;
        }
        sendJson(res, 200, {});
        const text = data.text.trim();
        const answer = Object.prototype.hasOwnProperty.call(ANSWERS, text) ? ANSWERS[text] : UNKNOWN;
        deliver(String(userId), toMessage(answer));
    });
}

// Socket.IO serves /socket.io/ on this server and passes every other request here.
const server = http.createServer((req, res) => {
    if (req.method === 'POST' && req.url.split('?')[0] === '/api/chat/mobile') {
        handlePost(req, res);
    } else {
        sendJson(res, 404, { error: 'not found' });
    }
});

const io = new Server(server);

// Each socket joins the room named by its userId; Socket.IO drops it from the room on disconnect.
io.on('connection', (socket) => {
    const userId = socket.handshake.query.userId;
    if (typeof userId !== 'string' || userId === '') return;
    socket.join(userId);
    const waiting = pending.get(userId);
    if (waiting) {
        pending.delete(userId);
        waiting.forEach((message) => socket.emit('newMessage', message));
    }
});

const port = Number(process.argv[2] || process.env.PORT || 3000);
server.listen(port, '127.0.0.1', () => {
    console.log(`chat server listening on 127.0.0.1:${server.address().port}`);
});

function shutdown() {
    io.close(() => process.exit(0));
    // Open polling requests can hold the close; do not wait for them for long.
    setTimeout(() => process.exit(0), 1000).unref();
}
process.on('SIGTERM', shutdown);
process.on('SIGINT', shutdown);
